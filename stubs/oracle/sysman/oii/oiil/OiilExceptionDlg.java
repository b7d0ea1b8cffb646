// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiil;

import java.io.IOException;

/**
 * The failure dialog, on the console: it shows the failure and the choices that it allows, and
 * reads the answer, one word a line, from standard input. Cancel is always allowed, and no answer
 * cancels.
 */
public class OiilExceptionDlg extends OiilExceptionHandler
{
  private boolean m_bRetry;
  private boolean m_bContinue;

  /**
   * @param oDetails not used by this stand-in.
   */
  public OiilExceptionDlg(String sExceptionName, Object oDetails)
  {
    super(sExceptionName);
  }

  public void setRetry(boolean bRetry)
  {
    m_bRetry = bRetry;
  }

  public void setContinue(boolean bContinue)
  {
    m_bContinue = bContinue;
  }

  public int handleException(String sReason)
  {
    System.out.println(getExceptionName() + ": " + sReason);
    String sChoices = (m_bRetry ? "retry, " : "") + (m_bContinue ? "continue, " : "") + "cancel";
    while (true)
    {
      System.out.println("Answer " + sChoices + ":");
      String sAnswer = readLine();
      if (m_bRetry && sAnswer.equals("retry"))
        return RETRY;
      if (m_bContinue && sAnswer.equals("continue"))
        return CONTINUE;
      if (sAnswer.isEmpty() || sAnswer.equals("cancel"))
        return CANCEL;
    }
  }

  /**
   * Reads one line a byte at a time, so that no later answer is taken from the input.
   */
  private static String readLine()
  {
    StringBuilder sbLine = new StringBuilder();
    try
    {
      for (int c = System.in.read(); c != -1 && c != '\n'; c = System.in.read())
        sbLine.append((char)c);
    }
    catch (IOException e)
    {
      return "";
    }
    return sbLine.toString().trim();
  }
}
