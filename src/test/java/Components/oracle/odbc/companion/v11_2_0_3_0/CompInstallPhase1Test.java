package Components.oracle.odbc.companion.v11_2_0_3_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompInstallPhase1Test
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private InputStream in = System.in;
  private PrintStream out = System.out;

  /**
   * A dialog that no test answers gets no answer, and cancels.
   */
  @Before
  public void noAnswers()
  {
    System.setIn(new ByteArrayInputStream(new byte[0]));
  }

  @After
  public void restore()
  {
    System.setIn(in);
    System.setOut(out);
  }

  private static void write(Path file, String text) throws Exception
  {
    Files.createDirectories(file.getParent());
    Files.write(file, text.getBytes("UTF-8"));
  }

  private static String read(Path file) throws Exception
  {
    return new String(Files.readAllBytes(file), "UTF-8");
  }

  private void install(Path stage, Path home) throws Exception
  {
    OiisCompContext context = new OiisCompContext(stage);
    context.getVariable("ORACLE_HOME").setValue(home.toString());
    new CompInstallPhase1(context, new CompActions(context)).stateChangeActions();
  }

  @Test
  public void copiesFilegroup2ThenFilegroup1() throws Exception
  {
    Path stage = tmp.newFolder("stage").toPath();
    Path home = tmp.getRoot().toPath().resolve("home");
    write(stage.resolve("filegroup1/lib/odbc.ini"), "filegroup1");
    write(stage.resolve("filegroup2/lib/odbc.ini"), "filegroup2");
    write(stage.resolve("filegroup2/bin/odbcinst"), "tool");
    install(stage, home);
    assertEquals("filegroup1", read(home.resolve("lib/odbc.ini")));
    assertEquals("tool", read(home.resolve("bin/odbcinst")));
  }

  /**
   * filegroup2 is not staged: its FileNotFoundException dialog is answered continue, cancel, no
   * answer, and retry once filegroup2 is staged.
   */
  @Test
  public void missingGroupDialogContinuesCancelsOrRetries() throws Exception
  {
    final Path stage = tmp.newFolder("stage").toPath();
    write(stage.resolve("filegroup1/lib/odbc.ini"), "filegroup1");
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setOut(new PrintStream(shown, true));

    System.setIn(new ByteArrayInputStream("continue\n".getBytes()));
    install(stage, tmp.getRoot().toPath().resolve("continued"));
    assertTrue(shown.toString().contains("FileNotFoundException"));
    assertTrue(Files.exists(tmp.getRoot().toPath().resolve("continued/lib/odbc.ini")));

    for (String answer : new String[] { "cancel\n", "" })
    {
      System.setIn(new ByteArrayInputStream(answer.getBytes()));
      try
      {
        install(stage, tmp.getRoot().toPath().resolve("cancelled"));
        fail("no cancel for " + answer);
      }
      catch (OiifbCancelException e)
      {
        assertFalse(Files.exists(tmp.getRoot().toPath().resolve("cancelled")));
      }
    }

    System.setIn(new ByteArrayInputStream("retry\n".getBytes())
    {
      public synchronized int read()
      {
        try
        {
          if (!Files.exists(stage.resolve("filegroup2")))
            write(stage.resolve("filegroup2/bin/odbcinst"), "tool");
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
        return super.read();
      }
    });
    install(stage, tmp.getRoot().toPath().resolve("retried"));
    assertEquals("tool", read(tmp.getRoot().toPath().resolve("retried/bin/odbcinst")));
  }
}
