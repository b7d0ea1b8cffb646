/*
 * Runs the JDK and ODBC install phase 1 and the pg4appc description against a temporary staging
 * folder and ORACLE_HOME, then checks the copied files, symbolic links and dialog text. Each
 * install builds a fresh context and sets its ORACLE_HOME variable before the phase runs. Standard
 * input and output are swapped for every test: the failure dialog reads its answers from System.in
 * and prints into shown. A test therefore sets its answers before installing and reads shown
 * afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The three jobs, each component joined to the installer host as Install joins it.
 */
public class InstallTest
{
  /**
   * The rule empties this folder after each test, so every test's stage and home folders start out
   * absent.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * The real streams are captured when the test object is built, so restore can put them back
   * after console has swapped them.
   */
  private InputStream in = System.in;
  private PrintStream out = System.out;
  /**
   * Collects everything printed, including each action line the context prints and the dialog
   * text; describe resets it before reading.
   */
  private ByteArrayOutputStream shown = new ByteArrayOutputStream();

  /**
   * A dialog that a test does not answer gets no answer, and cancels.
   */
  @Before
  public void console() throws Exception
  {
    // With empty input, readLine returns "" at once and the dialog takes that as cancel, so a
    // dialog a test did not expect ends the test instead of blocking on input.
    System.setIn(new ByteArrayInputStream(new byte[0]));
    // Autoflush is on, so printed text is already in shown when a test reads it.
    System.setOut(new PrintStream(shown, true, "UTF-8"));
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

  private static OiisCompContext context(Path stage, Path home)
  {
    OiisCompContext context = new OiisCompContext(stage);
    // copyGroup reads this variable on every call, so it must be set before the phase runs.
    context.getVariable("ORACLE_HOME").setValue(home.toString());
    return context;
  }

  private static void installJdk(Path stage, Path home) throws Exception
  {
    // Each run gets a new context, so two runs share nothing but the disk.
    OiisCompContext context = context(stage, home);
    new Components.oracle.jdk.v1_5_0_30_03.CompInstallPhase1(context,
      new Components.oracle.jdk.v1_5_0_30_03.CompActions(context)).stateChangeActions();
  }

  private static void installOdbc(Path stage, Path home) throws Exception
  {
    OiisCompContext context = context(stage, home);
    new Components.oracle.odbc.companion.v11_2_0_3_0.CompInstallPhase1(context,
      new Components.oracle.odbc.companion.v11_2_0_3_0.CompActions(context)).stateChangeActions();
  }

  /**
   * Five JDK groups that hold the files the seven links point at, and a file that filegroup1 and
   * filegroup5 both hold.
   */
  private Path jdkStage() throws Exception
  {
    Path stage = tmp.newFolder("stage").toPath();
    // Each group's common.txt holds the group's own name, so the text that survives in home shows
    // which group was copied last.
    for (int group = 1; group <= 5; group++)
      write(stage.resolve("filegroup" + group + "/jdk/jre/lib/common.txt"), "filegroup" + group);
    write(stage.resolve("filegroup1/jdk/jre/lib/sparcv9/libjsig.so"), "");
    write(stage.resolve("filegroup1/jdk/jre/lib/sparcv9/libjdgaSUNWffb.so"), "");
    // Only the folder is needed: createLink fails with FileNotFoundException unless the link's
    // parent folder exists.
    Files.createDirectories(stage.resolve("filegroup1/jdk/jre/lib/sparcv9/server"));
    write(stage.resolve("filegroup2/jdk/jre/lib/sparc/libjsig.so"), "");
    write(stage.resolve("filegroup2/jdk/jre/lib/sparc/client/libjvm.so"), "jvm");
    write(stage.resolve("filegroup3/jdk/jre/lib/sparc/libjdgaSUNWffb.so"), "");
    Files.createDirectories(stage.resolve("filegroup3/jdk/jre/lib/sparc/server"));
    write(stage.resolve("filegroup4/jdk/jre/bin/javaws"), "javaws");
    Files.createDirectories(stage.resolve("filegroup5/jdk/jre/javaws"));
    return stage;
  }

  @Test
  public void jdkCopiesFilegroup5ToFilegroup1ThenMakesTheSevenLinksAgainOnASecondRun() throws Exception
  {
    Path stage = jdkStage();
    Path home = tmp.getRoot().toPath().resolve("home");
    installJdk(stage, home);
    // The second run meets the first run's links, which are symbolic links and so pass the
    // LinkExists check. Input is empty, so any dialog here would cancel the test.
    installJdk(stage, home);
    assertEquals("filegroup1", read(home.resolve("jdk/jre/lib/common.txt")));
    String[][] links = {
      { "jdk/jre/lib/sparcv9/server/libjsig.so", "../libjsig.so" },
      { "jdk/jre/lib/sparc/client/libjsig.so", "../libjsig.so" },
      { "jdk/jre/lib/sparcv9/libjdgaSUNWafb.so", "libjdgaSUNWffb.so" },
      { "jdk/jre/lib/sparc/libjvm.so", "client/libjvm.so" },
      { "jdk/jre/lib/sparc/libjdgaSUNWafb.so", "libjdgaSUNWffb.so" },
      { "jdk/jre/javaws/javaws", "../bin/javaws" },
      { "jdk/jre/lib/sparc/server/libjsig.so", "../libjsig.so" } };
    for (String[] link : links)
      assertEquals(Paths.get(link[1]), Files.readSymbolicLink(home.resolve(link[0])));
    // read follows the link, sparc/libjvm.so to client/libjvm.so, which holds "jvm".
    assertEquals("jvm", read(home.resolve("jdk/jre/lib/sparc/libjvm.so")));
  }

  @Test
  public void jdkFileAtALinkDestinationGetsTheLinkExistsDialogAndContinueGoesOn() throws Exception
  {
    Path stage = jdkStage();
    Path home = tmp.getRoot().toPath().resolve("home");
    // A regular file copied into place makes createLink throw LinkExistsException for this link;
    // the answer continue skips only that link.
    write(stage.resolve("filegroup5/jdk/jre/javaws/javaws"), "not a link");
    System.setIn(new ByteArrayInputStream("continue\n".getBytes()));
    installJdk(stage, home);
    assertTrue(shown.toString("UTF-8").contains("LinkExistsException"));
    assertFalse(Files.isSymbolicLink(home.resolve("jdk/jre/javaws/javaws")));
    // A later link is still made, showing that the phase went on after continue.
    assertTrue(Files.isSymbolicLink(home.resolve("jdk/jre/lib/sparc/server/libjsig.so")));
  }

  @Test
  public void odbcCopiesFilegroup2ThenFilegroup1() throws Exception
  {
    Path stage = tmp.newFolder("stage").toPath();
    Path home = tmp.getRoot().toPath().resolve("home");
    write(stage.resolve("filegroup1/lib/odbc.ini"), "filegroup1");
    write(stage.resolve("filegroup2/lib/odbc.ini"), "filegroup2");
    write(stage.resolve("filegroup2/bin/odbcinst"), "tool");
    installOdbc(stage, home);
    // filegroup1 is copied after filegroup2, so its odbc.ini replaces the one from filegroup2.
    assertEquals("filegroup1", read(home.resolve("lib/odbc.ini")));
    assertEquals("tool", read(home.resolve("bin/odbcinst")));
  }

  /**
   * filegroup2 is not staged: its FileNotFoundException dialog is answered continue, cancel, no
   * answer, and retry once filegroup2 is staged.
   */
  @Test
  public void odbcMissingGroupDialogContinuesCancelsOrRetries() throws Exception
  {
    final Path stage = tmp.newFolder("stage").toPath();
    Path root = tmp.getRoot().toPath();
    write(stage.resolve("filegroup1/lib/odbc.ini"), "filegroup1");

    System.setIn(new ByteArrayInputStream("continue\n".getBytes()));
    installOdbc(stage, root.resolve("continued"));
    assertTrue(shown.toString("UTF-8").contains("FileNotFoundException"));
    assertTrue(Files.exists(root.resolve("continued/lib/odbc.ini")));

    // Both "cancel" and no answer cancel. The cancelled home is never created, which shows that
    // filegroup2 is tried before any file is copied.
    for (String answer : new String[] { "cancel\n", "" })
    {
      System.setIn(new ByteArrayInputStream(answer.getBytes()));
      try
      {
        installOdbc(stage, root.resolve("cancelled"));
        fail("no cancel for " + answer);
      }
      catch (OiifbCancelException e)
      {
        assertFalse(Files.exists(root.resolve("cancelled")));
      }
    }

    System.setIn(new ByteArrayInputStream("retry\n".getBytes())
    {
      // The first byte read happens while the dialog waits for its answer. Staging filegroup2 at
      // that point lets the retried copyGroup find the folder.
      public synchronized int read()
      {
        try
        {
          // The folder is staged only once; later reads just return the answer's bytes.
          if (!Files.exists(stage.resolve("filegroup2")))
            write(stage.resolve("filegroup2/bin/odbcinst"), "tool");
        }
        catch (Exception e)
        {
          // read cannot throw checked exceptions, so failures are wrapped.
          throw new RuntimeException(e);
        }
        return super.read();
      }
    });
    installOdbc(stage, root.resolve("retried"));
    assertEquals("tool", read(root.resolve("retried/bin/odbcinst")));
  }

  private String describe(String locale) throws Exception
  {
    shown.reset();
    Install.main(new String[] { "pg4appc", locale });
    // trim drops the newline that println adds.
    return shown.toString("UTF-8").trim();
  }

  @Test
  public void pg4appcDescriptionInTheLocaleOrTheBase() throws Exception
  {
    assertEquals("Oracle Database Gateway-Demo für APPC 11.2.0.3.0", describe("de"));
    assertEquals("Oracle Database Gateway for APPC 11.2.0.3.0 示範", describe("zh-TW"));
    // No bundle exists for sv, and the no-fallback control gives the base text instead of the
    // default locale's text.
    assertEquals("Oracle Database Gateway Demo for APPC 11.2.0.3.0", describe("sv"));
  }
}
