// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiil;

/**
 * One named input of an action. An input with a null value changes nothing.
 */
public class OiilActionInputElement
{
  private String m_sName;
  private Object m_oValue;

  public OiilActionInputElement(String sName, Object oValue)
  {
    m_sName = sName;
    m_oValue = oValue;
  }

  public OiilActionInputElement(String sName, Object oValue, boolean bFlag, String sValue)
  {
    this(sName, oValue);
  }

  public String getName()
  {
    return m_sName;
  }

  public Object getValue()
  {
    return m_oValue;
  }
}
