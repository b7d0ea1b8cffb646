// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiii;

/**
 * A version of an action library, such as "11.2.0.2.0".
 */
public class OiiiVersion
{
  private String m_sVersion;

  public OiiiVersion(String sVersion)
  {
    m_sVersion = sVersion;
  }

  public String toString()
  {
    return m_sVersion;
  }
}
