// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiio.oiiol;

import java.util.logging.Logger;

/**
 * Hands the installer's loggers on to java.util.logging.
 */
public class OiiolLogger
{
  public static Logger getOiiolLogger(String sName, String sResourceBundle)
  {
    return Logger.getLogger(sName, sResourceBundle);
  }
}
