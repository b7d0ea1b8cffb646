// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiis;

/**
 * A component variable, such as ORACLE_HOME. Its value may be set after a state has looked it up.
 */
public class OiisVariable
{
  private Object m_oValue;

  public Object getValue()
  {
    return m_oValue;
  }

  public void setValue(Object oValue)
  {
    m_oValue = oValue;
  }
}
