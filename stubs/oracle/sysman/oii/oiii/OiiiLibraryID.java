// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * Names the action library that runs an action. The context picks the library by name alone.
 */
public class OiiiLibraryID
{
  private String m_sName;
  private OiiiVersion m_oVersion;

  public OiiiLibraryID(String sName, OiiiVersion oVersion, Vector vPlatforms, OiiiVersion oRequiredVersion)
  {
    m_sName = sName;
    m_oVersion = oVersion;
  }

  public String getName()
  {
    return m_sName;
  }

  public String toString()
  {
    return m_sName + " " + m_oVersion;
  }
}
