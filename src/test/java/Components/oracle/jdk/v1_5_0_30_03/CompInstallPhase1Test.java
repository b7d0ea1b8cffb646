package Components.oracle.jdk.v1_5_0_30_03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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

	/**
	 * Stages five groups that hold the files the seven links point at, and a file that filegroup1
	 * and filegroup5 both hold.
	 */
	private Path stage() throws Exception
	{
		Path stage = tmp.newFolder("stage").toPath();
		for (int group = 1; group <= 5; group++)
			write(stage.resolve("filegroup" + group + "/jdk/jre/lib/common.txt"), "filegroup" + group);
		write(stage.resolve("filegroup1/jdk/jre/lib/sparcv9/libjsig.so"), "");
		write(stage.resolve("filegroup1/jdk/jre/lib/sparcv9/libjdgaSUNWffb.so"), "");
		Files.createDirectories(stage.resolve("filegroup1/jdk/jre/lib/sparcv9/server"));
		write(stage.resolve("filegroup2/jdk/jre/lib/sparc/libjsig.so"), "");
		write(stage.resolve("filegroup2/jdk/jre/lib/sparc/client/libjvm.so"), "jvm");
		write(stage.resolve("filegroup3/jdk/jre/lib/sparc/libjdgaSUNWffb.so"), "");
		Files.createDirectories(stage.resolve("filegroup3/jdk/jre/lib/sparc/server"));
		write(stage.resolve("filegroup4/jdk/jre/bin/javaws"), "javaws");
		Files.createDirectories(stage.resolve("filegroup5/jdk/jre/javaws"));
		return stage;
	}

	private Path install(Path stage) throws Exception
	{
		Path home = tmp.getRoot().toPath().resolve("home");
		OiisCompContext context = new OiisCompContext(stage);
		context.getVariable("ORACLE_HOME").setValue(home.toString());
		new CompInstallPhase1(context, new CompActions(context)).stateChangeActions();
		return home;
	}

	@Test
	public void copiesFilegroup5ToFilegroup1ThenMakesTheSevenLinksAgainOnASecondRun() throws Exception
	{
		Path stage = stage();
		install(stage);
		Path home = install(stage);
		assertEquals("filegroup1", new String(Files.readAllBytes(home.resolve("jdk/jre/lib/common.txt")), "UTF-8"));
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
		assertEquals("jvm", new String(Files.readAllBytes(home.resolve("jdk/jre/lib/sparc/libjvm.so")), "UTF-8"));
	}

	@Test
	public void fileAtALinkDestinationGetsTheLinkExistsDialogAndContinueGoesOn() throws Exception
	{
		Path stage = stage();
		write(stage.resolve("filegroup5/jdk/jre/javaws/javaws"), "not a link");
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true));
		System.setIn(new ByteArrayInputStream("continue\n".getBytes()));
		Path home = install(stage);
		assertTrue(shown.toString().contains("LinkExistsException"));
		assertFalse(Files.isSymbolicLink(home.resolve("jdk/jre/javaws/javaws")));
		assertTrue(Files.isSymbolicLink(home.resolve("jdk/jre/lib/sparc/server/libjsig.so")));
	}

}
