/*
 * Runs one install phase as a fixed chain of twelve library actions: five "copyGroup" actions from
 * the "fileActions" library, then seven "createLink" actions from the "unixActions" library. The
 * constructor stores the component context and the CompActions dispatcher and looks up the
 * ORACLE_HOME variable once. stateChangeActions then calls each step method in a set order. Every
 * step builds a one-entry platform list, a Vector of named input elements and an array of
 * exception dialogs with retry and continue switched on, stores a library ID in the shared libID
 * field, and passes it all to CompActions.doAction. Link destinations are formed by prefixing the
 * ORACLE_HOME value read when each link step runs.
 */
package Components.oracle.jdk.v1_5_0_30_03;

import java.util.Vector;
import java.util.logging.Logger;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class CompInstallPhase1
{

	/**
	 * Source of install variables; read only in initVariables, so it must be assigned before that
	 * method runs.
	 */
	private OiisCompContext m_oCompContext;
	/**
	 * Dispatcher that every step hands its action to; this class only assembles the action's
	 * inputs and handlers and does no file work itself.
	 */
	private CompActions m_oCompActions;
	/**
	 * Shared scratch field: each step overwrites it just before dispatching, and no method reads
	 * it before setting it. After a full run it holds the ID of the last link step.
	 */
	private OiiiLibraryID libID = null;
	/**
	 * Obtained under the name "OUI"; used only for entry and exit traces in the two init methods.
	 */
	private Logger logger;
	/**
	 * Variable handle, not a string. Each link step calls getValue() when it runs and casts the
	 * result to String; this class never stores the string itself.
	 */
	private OiisVariable ORACLE_HOME;

	/**
	 * Assignment order matters: the context and logger must be set before the two init calls,
	 * because initVariables reads the context and both init methods trace through the logger.
	 */
	public CompInstallPhase1(OiisCompContext oCompContext, CompActions oCompActions)
	{
		m_oCompContext = oCompContext;
		m_oCompActions = oCompActions;
		// The second argument is passed as null; the logger is shared by both init methods below.
		logger = OiiolLogger.getOiiolLogger("OUI", null);
		// Must follow the assignment of m_oCompContext above, since initVariables reads it.
		initVariables();
		// Only records entry and exit; it assigns no fields.
		initConstants();
	}

	public void initConstants()
	{
		// Label used for both the entering and exiting trace records.
		String methodName = "initConstants";
		logger.entering(getClass().getName(), methodName);
		logger.exiting(getClass().getName(), methodName);
	}

	/**
	 * Public, so a second call fetches the ORACLE_HOME handle from the same context again and
	 * replaces the field.
	 */
	public void initVariables()
	{
		String methodName = "initVariables";
		logger.entering(getClass().getName(), methodName);
		// Looked up by name; any step that builds a destination path reads this field.
		ORACLE_HOME = m_oCompContext.getVariable("ORACLE_HOME");
		logger.exiting(getClass().getName(), methodName);
	}

	/**
	 * Phase entry point. No step catches anything, so a declared exception leaving any doAction
	 * call stops the chain and the later steps never run. Copies therefore always finish before
	 * any link is attempted.
	 */
	public void stateChangeActions() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		// Copy steps name the file groups in descending order: step 0 copies filegroup5 and step 4
		// copies filegroup1.
		doActionP1copyGroup0();
		doActionP1copyGroup1();
		doActionP1copyGroup2();
		doActionP1copyGroup3();
		doActionP1copyGroup4();
		// Link steps number on from the copy steps (5 to 11) instead of restarting at 0; their
		// order in this list is their run order.
		doActionP1createLink5();
		doActionP1createLink6();
		doActionP1createLink7();
		doActionP1createLink8();
		doActionP1createLink9();
		doActionP1createLink10();
		doActionP1createLink11();
	}

	/**
	 * Copies filegroup5. Of the five copy steps, this is the only one whose "permissions" input
	 * has no value; the other four pass "source_perms".
	 */
	void doActionP1copyGroup0() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		// Single platform entry with code 453. The same one-element list appears in all twelve
		// steps and becomes part of the library ID below.
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		// Capacity 6 matches the six inputs added. Inputs made with the two-argument constructor
		// carry only a name and null.
		Vector inputs = new Vector(6);
		inputs.addElement(new OiilActionInputElement("selectedNodes", null));
		// Names the file group to copy. The third argument false and fourth argument null are
		// identical in all five copy steps; only the group name varies.
		inputs.addElement(new OiilActionInputElement("copyGroup", "filegroup5", false, null));
		// Left empty here, in contrast to copy steps 1 to 4.
		inputs.addElement(new OiilActionInputElement("permissions", null));
		inputs.addElement(new OiilActionInputElement("owner", null));
		inputs.addElement(new OiilActionInputElement("group", null));
		inputs.addElement(new OiilActionInputElement("copyAsText", null));
		// Eight handlers, one per named failure. Each is created and then cast back to
		// OiilExceptionDlg so that retry and continue can both be set to true.
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[8];
		handlers[0] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("IOException2", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("IOException3", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		handlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
		((OiilExceptionDlg)handlers[5]).setRetry(true);
		((OiilExceptionDlg)handlers[5]).setContinue(true);
		handlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
		((OiilExceptionDlg)handlers[6]).setRetry(true);
		((OiilExceptionDlg)handlers[6]).setContinue(true);
		handlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
		((OiilExceptionDlg)handlers[7]).setRetry(true);
		((OiilExceptionDlg)handlers[7]).setContinue(true);
		// Pairs the "fileActions" library name with a version, the platform list and a trailing
		// "0.0" version. It is written to the shared field and used on the very next line.
		libID = new OiiiLibraryID("fileActions", new OiiiVersion("11.2.0.2.0"), platforms, new OiiiVersion("0.0"));
		// The three trailing true flags are the same in all twelve steps; only the library ID,
		// action name, inputs and handlers differ.
		m_oCompActions.doAction(libID, "copyGroup", inputs, handlers, true, true, true);
	}

	/**
	 * Copies filegroup4. Identical to step 0 except for the group name and the permissions input.
	 */
	void doActionP1copyGroup1() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(6);
		inputs.addElement(new OiilActionInputElement("selectedNodes", null));
		// Second group in the descending order.
		inputs.addElement(new OiilActionInputElement("copyGroup", "filegroup4", false, null));
		// Both the value and the fourth argument are "source_perms", while the third argument
		// stays false as in the group input.
		inputs.addElement(new OiilActionInputElement("permissions", "source_perms", false, "source_perms"));
		inputs.addElement(new OiilActionInputElement("owner", null));
		inputs.addElement(new OiilActionInputElement("group", null));
		inputs.addElement(new OiilActionInputElement("copyAsText", null));
		// Same eight failure names in the same slot order as step 0, each with retry and continue
		// enabled.
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[8];
		handlers[0] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("IOException2", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("IOException3", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		handlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
		((OiilExceptionDlg)handlers[5]).setRetry(true);
		((OiilExceptionDlg)handlers[5]).setContinue(true);
		handlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
		((OiilExceptionDlg)handlers[6]).setRetry(true);
		((OiilExceptionDlg)handlers[6]).setContinue(true);
		handlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
		((OiilExceptionDlg)handlers[7]).setRetry(true);
		((OiilExceptionDlg)handlers[7]).setContinue(true);
		libID = new OiiiLibraryID("fileActions", new OiiiVersion("11.2.0.2.0"), platforms, new OiiiVersion("0.0"));
		// Dispatched with the same library ID fields as step 0; only the inputs differ.
		m_oCompActions.doAction(libID, "copyGroup", inputs, handlers, true, true, true);
	}

	/**
	 * Copies filegroup3. It has the same permission input as step 1, so the two differ only in the
	 * group name.
	 */
	void doActionP1copyGroup2() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(6);
		inputs.addElement(new OiilActionInputElement("selectedNodes", null));
		// Middle group of the five.
		inputs.addElement(new OiilActionInputElement("copyGroup", "filegroup3", false, null));
		inputs.addElement(new OiilActionInputElement("permissions", "source_perms", false, "source_perms"));
		inputs.addElement(new OiilActionInputElement("owner", null));
		inputs.addElement(new OiilActionInputElement("group", null));
		inputs.addElement(new OiilActionInputElement("copyAsText", null));
		// Slot order 0 to 7 is kept identical across all copy steps.
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[8];
		handlers[0] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("IOException2", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("IOException3", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		handlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
		((OiilExceptionDlg)handlers[5]).setRetry(true);
		((OiilExceptionDlg)handlers[5]).setContinue(true);
		handlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
		((OiilExceptionDlg)handlers[6]).setRetry(true);
		((OiilExceptionDlg)handlers[6]).setContinue(true);
		handlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
		((OiilExceptionDlg)handlers[7]).setRetry(true);
		((OiilExceptionDlg)handlers[7]).setContinue(true);
		libID = new OiiiLibraryID("fileActions", new OiiiVersion("11.2.0.2.0"), platforms, new OiiiVersion("0.0"));
		// Runs only if steps 0 and 1 returned without throwing.
		m_oCompActions.doAction(libID, "copyGroup", inputs, handlers, true, true, true);
	}

	/**
	 * Copies filegroup2. Otherwise identical to steps 1 and 2.
	 */
	void doActionP1copyGroup3() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(6);
		inputs.addElement(new OiilActionInputElement("selectedNodes", null));
		// Fourth of the five groups.
		inputs.addElement(new OiilActionInputElement("copyGroup", "filegroup2", false, null));
		inputs.addElement(new OiilActionInputElement("permissions", "source_perms", false, "source_perms"));
		inputs.addElement(new OiilActionInputElement("owner", null));
		inputs.addElement(new OiilActionInputElement("group", null));
		inputs.addElement(new OiilActionInputElement("copyAsText", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[8];
		handlers[0] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("IOException2", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("IOException3", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		handlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
		((OiilExceptionDlg)handlers[5]).setRetry(true);
		((OiilExceptionDlg)handlers[5]).setContinue(true);
		handlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
		((OiilExceptionDlg)handlers[6]).setRetry(true);
		((OiilExceptionDlg)handlers[6]).setContinue(true);
		handlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
		((OiilExceptionDlg)handlers[7]).setRetry(true);
		((OiilExceptionDlg)handlers[7]).setContinue(true);
		// A fresh library ID is built here even though it equals the one from the previous step.
		libID = new OiiiLibraryID("fileActions", new OiiiVersion("11.2.0.2.0"), platforms, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "copyGroup", inputs, handlers, true, true, true);
	}

	/**
	 * Copies filegroup1, the last copy step. When it returns, stateChangeActions moves on to the
	 * link steps.
	 */
	void doActionP1copyGroup4() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(6);
		inputs.addElement(new OiilActionInputElement("selectedNodes", null));
		// Lowest-numbered group, copied last.
		inputs.addElement(new OiilActionInputElement("copyGroup", "filegroup1", false, null));
		inputs.addElement(new OiilActionInputElement("permissions", "source_perms", false, "source_perms"));
		inputs.addElement(new OiilActionInputElement("owner", null));
		inputs.addElement(new OiilActionInputElement("group", null));
		inputs.addElement(new OiilActionInputElement("copyAsText", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[8];
		handlers[0] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("IOException2", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("IOException3", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		handlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
		((OiilExceptionDlg)handlers[5]).setRetry(true);
		((OiilExceptionDlg)handlers[5]).setContinue(true);
		handlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
		((OiilExceptionDlg)handlers[6]).setRetry(true);
		((OiilExceptionDlg)handlers[6]).setContinue(true);
		handlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
		((OiilExceptionDlg)handlers[7]).setRetry(true);
		((OiilExceptionDlg)handlers[7]).setContinue(true);
		libID = new OiiiLibraryID("fileActions", new OiiiVersion("11.2.0.2.0"), platforms, new OiiiVersion("0.0"));
		// Last "copyGroup" dispatch; after this, libID is switched to the "unixActions" library.
		m_oCompActions.doAction(libID, "copyGroup", inputs, handlers, true, true, true);
	}

	/**
	 * Creates the libjsig.so entry under the sparcv9 server directory with source "../libjsig.so".
	 * Steps 6 and 11 use the same source for the sparc client and sparc server directories.
	 */
	void doActionP1createLink5() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		// Four inputs, in a different shape from the copy steps: source, destination and two
		// overwrite switches.
		Vector inputs = new Vector(4);
		// The source is passed as a relative string without the ORACLE_HOME prefix that the
		// destination gets; both strings go through pathify.
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("../libjsig.so"), false, null));
		// Example: with ORACLE_HOME set to "/opt/home", the string handed to pathify is
		// "/opt/home/jdk/jre/lib/sparcv9/server/libjsig.so". The value is cast to String, so a
		// non-String value would throw ClassCastException here.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/lib/sparcv9/server/libjsig.so"), false, null));
		// Given both as Boolean.TRUE and as the string "true" in the fourth argument. The
		// directory switch on the next line gets no value.
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		// Five handlers for link failures. Each has retry and continue enabled, as in the copy
		// steps.
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		// Switches the shared field to the "unixActions" library with its own version string,
		// keeping the same platform list and trailing "0.0".
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

	/**
	 * Same source as step 5, but the destination sits under the sparc client directory instead of
	 * sparcv9 server.
	 */
	void doActionP1createLink6() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(4);
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("../libjsig.so"), false, null));
		// Example: with ORACLE_HOME "/opt/home" this becomes
		// "/opt/home/jdk/jre/lib/sparc/client/libjsig.so" before pathify.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/lib/sparc/client/libjsig.so"), false, null));
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		// Same five failure names and slot order as every other link step.
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

	/**
	 * The source and destination file names differ here: the source is "libjdgaSUNWffb.so" and the
	 * destination is named "libjdgaSUNWafb.so" in the sparcv9 lib directory. Step 9 repeats the
	 * pair for sparc.
	 */
	void doActionP1createLink7() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(4);
		// Bare file name with no directory part, unlike the "../" sources of steps 5, 6, 10 and
		// 11.
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("libjdgaSUNWffb.so"), false, null));
		// Destination sits directly in sparcv9/lib, not in a client or server subdirectory.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/lib/sparcv9/libjdgaSUNWafb.so"), false, null));
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

	/**
	 * The source points down into a subdirectory ("client/libjvm.so") rather than up with "..".
	 * The destination is libjvm.so directly under the sparc lib directory.
	 */
	void doActionP1createLink8() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(4);
		// The only link source whose path descends into a subdirectory.
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("client/libjvm.so"), false, null));
		// Example: "/opt/home" yields "/opt/home/jdk/jre/lib/sparc/libjvm.so" before pathify.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/lib/sparc/libjvm.so"), false, null));
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

	/**
	 * Same source and destination names as step 7, but placed in the sparc lib directory instead
	 * of sparcv9.
	 */
	void doActionP1createLink9() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(4);
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("libjdgaSUNWffb.so"), false, null));
		// Only the architecture directory differs from step 7's destination.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/lib/sparc/libjdgaSUNWafb.so"), false, null));
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		// Dispatch is unchanged from the other link steps; only the two path inputs differ.
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

	/**
	 * The only link whose destination lies outside jdk/jre/lib: "javaws" under jdk/jre/javaws,
	 * with source "../bin/javaws".
	 */
	void doActionP1createLink10() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(4);
		// Source leaves the destination's directory with "..", like the libjsig links.
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("../bin/javaws"), false, null));
		// Example: "/opt/home" yields "/opt/home/jdk/jre/javaws/javaws" before pathify.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/javaws/javaws"), false, null));
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

	/**
	 * Last step of the phase and the third libjsig.so link, this one in the sparc server
	 * directory. Together with steps 5 and 6 it covers sparcv9/server, sparc/client and
	 * sparc/server.
	 */
	void doActionP1createLink11() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector platforms = new Vector(1);
		platforms.addElement(new Integer(453));
		Vector inputs = new Vector(4);
		inputs.addElement(new OiilActionInputElement("source", OiixFunctionOps.pathify("../libjsig.so"), false, null));
		// Example: "/opt/home" yields "/opt/home/jdk/jre/lib/sparc/server/libjsig.so" before
		// pathify.
		inputs.addElement(new OiilActionInputElement("destination", OiixFunctionOps.pathify((String)ORACLE_HOME.getValue() + "/jdk/jre/lib/sparc/server/libjsig.so"), false, null));
		inputs.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, "true"));
		inputs.addElement(new OiilActionInputElement("overwriteExistingDir", null));
		OiilExceptionHandler[] handlers = new OiilExceptionHandler[5];
		handlers[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg)handlers[0]).setRetry(true);
		((OiilExceptionDlg)handlers[0]).setContinue(true);
		handlers[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg)handlers[1]).setRetry(true);
		((OiilExceptionDlg)handlers[1]).setContinue(true);
		handlers[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg)handlers[2]).setRetry(true);
		((OiilExceptionDlg)handlers[2]).setContinue(true);
		handlers[3] = new OiilExceptionDlg("LinkExistsException", null);
		((OiilExceptionDlg)handlers[3]).setRetry(true);
		((OiilExceptionDlg)handlers[3]).setContinue(true);
		handlers[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg)handlers[4]).setRetry(true);
		((OiilExceptionDlg)handlers[4]).setContinue(true);
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
		// Final dispatch. When it returns normally, stateChangeActions completes and libID is left
		// holding this "unixActions" ID.
		m_oCompActions.doAction(libID, "createLink", inputs, handlers, true, true, true);
	}

}
