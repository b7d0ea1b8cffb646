// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixFunctionOps
{
  /**
   * Turns a '/'-separated path into one with this platform's separators.
   */
  public static String pathify(String sPath)
  {
    return sPath.replace('/', File.separatorChar);
  }
}
