// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiil;

/**
 * Takes the failures of one name that an action meets, and says what the install does next.
 */
public abstract class OiilExceptionHandler
{
  public static final int RETRY = 0;
  public static final int CONTINUE = 1;
  public static final int CANCEL = 2;

  private String m_sExceptionName;

  protected OiilExceptionHandler(String sExceptionName)
  {
    m_sExceptionName = sExceptionName;
  }

  public String getExceptionName()
  {
    return m_sExceptionName;
  }

  /**
   * @return RETRY to run the action again, CONTINUE to go on with the next action, or CANCEL.
   */
  public abstract int handleException(String sReason);
}
