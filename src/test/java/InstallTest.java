import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class InstallTest
{
  private static String describe(String locale) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setOut(new PrintStream(shown, true, "UTF-8"));
    try
    {
      Install.main(new String[] { "pg4appc", locale });
    }
    finally
    {
      System.setOut(out);
    }
    return shown.toString("UTF-8").trim();
  }

  @Test
  public void pg4appcDescriptionInTheLocaleOrTheBase() throws Exception
  {
    assertEquals("Oracle Database Gateway-Demo für APPC 11.2.0.3.0", describe("de"));
    assertEquals("Oracle Database Gateway for APPC 11.2.0.3.0 示範", describe("zh-TW"));
    assertEquals("Oracle Database Gateway Demo for APPC 11.2.0.3.0", describe("sv"));
  }
}
