/*
 * Copies two file groups as the first install phase of this component, using an installer
 * file-copy action. stateChangeActions runs doActionP1copyGroup0, which copies "filegroup2", and
 * then doActionP1copyGroup1, which copies "filegroup1". Each of these builds the same kind of
 * request: a library identifier for "fileActions", six named inputs and eight exception dialogs.
 * It then passes the request to the CompActions object given to the constructor. The two copy
 * methods share the libID field, and each one replaces the value the other set.
 */
package Components.oracle.odbc.companion.v11_2_0_3_0;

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

public class CompInstallPhase1
{
  /**
   * Component context received from the caller; it is stored here but not read again in this
   * class.
   */
  private OiisCompContext m_oCompContext;
  /**
   * Runs every copy request that this class builds.
   */
  private CompActions m_oCompActions;
  /**
   * Rewritten by each copy method just before its doAction call, so afterwards it holds the
   * identifier of the last action that ran.
   */
  private OiiiLibraryID libID = null;
  private Logger logger ;

  /*
    * Constructor.
    *@param oCompContext oracle.sysman.oii.oiis.OiisCompContext - the OiisCompContext associated with the component that called this.
    *@param oCompActions CompActions - the CompActions used to call this state.
    */
  public CompInstallPhase1( OiisCompContext oCompContext, CompActions oCompActions)
  {
    m_oCompContext = oCompContext;
    m_oCompActions = oCompActions;
    // The logger must be set before the two init calls below, because both of them log their entry
    // and exit through it.
    logger = OiiolLogger.getOiiolLogger("OUI",null);
    // initVariables runs before initConstants. Each one only logs its entry and exit, so this
    // order has no effect on any state.
    this.initVariables();
    this.initConstants();
  }
  public void  initConstants()
  {
    final String methodName = "initConstants";
    logger.entering(this.getClass().getName(),methodName );
    
    logger.exiting(this.getClass().getName(),methodName);
  }
  
  public void  initVariables()
  {
     final String methodName = "initVariables";
     logger.entering(this.getClass().getName(),methodName ); 
     
     logger.exiting(this.getClass().getName(),methodName);
  }
  
  /*
    * Perform any actions necessary when this state is entered.
    */
  public void stateChangeActions()
    throws OiifbCancelException, OiilActionException, OiisVarSettingException
  {
    // The two groups run in sequence with no catch here. If the "filegroup2" copy throws a cancel,
    // action or variable-setting exception, the "filegroup1" copy never starts and the exception
    // reaches the caller.
    doActionP1copyGroup0();
    doActionP1copyGroup1();
  }
  
  void doActionP1copyGroup0()
    throws OiifbCancelException, OiilActionException, OiisVarSettingException
  {
    
    // The supported-version list holds exactly one entry. It is combined with action version
    // "11.2.0.2.0" and a required version of "0.0" to identify the "fileActions" library.
    Vector libSupportedVersions = new Vector(1);
    libSupportedVersions.addElement(new Integer(453));
    OiiiVersion actionVersion = new OiiiVersion("11.2.0.2.0");
    OiiiVersion requiredActionVersion = new OiiiVersion("0.0");
    libID = new OiiiLibraryID("fileActions", actionVersion, libSupportedVersions, 
      requiredActionVersion);
    // Six inputs are added. Only "copyGroup" is given a value, "filegroup2"; the other five are
    // passed with null.
    Vector oActionInputs = new Vector(6);
    oActionInputs.addElement(new OiilActionInputElement("selectedNodes", null));
    oActionInputs.addElement(new OiilActionInputElement("copyGroup", "filegroup2", false, null));
    oActionInputs.addElement(new OiilActionInputElement("permissions", null));
    oActionInputs.addElement(new OiilActionInputElement("owner", null));
    oActionInputs.addElement(new OiilActionInputElement("group", null));
    oActionInputs.addElement(new OiilActionInputElement("copyAsText", null));
    // All eight slots, indexes 0 to 7, are filled below, so no slot is left null. Each handler is
    // an exception dialog named for one failure kind and is marked with setRetry(true) and
    // setContinue(true).
    OiilExceptionHandler[] oExceptionHandlers = new OiilExceptionHandler[8];
    oExceptionHandlers[0] = new OiilExceptionDlg("FileDeleteException", null);
    ((OiilExceptionDlg)oExceptionHandlers[0]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[0]).setContinue(true);
    oExceptionHandlers[1] = new OiilExceptionDlg("IOException2", null);
    ((OiilExceptionDlg)oExceptionHandlers[1]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[1]).setContinue(true);
    oExceptionHandlers[2] = new OiilExceptionDlg("IOException3", null);
    ((OiilExceptionDlg)oExceptionHandlers[2]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[2]).setContinue(true);
    oExceptionHandlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
    ((OiilExceptionDlg)oExceptionHandlers[3]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[3]).setContinue(true);
    oExceptionHandlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
    ((OiilExceptionDlg)oExceptionHandlers[4]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[4]).setContinue(true);
    oExceptionHandlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
    ((OiilExceptionDlg)oExceptionHandlers[5]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[5]).setContinue(true);
    oExceptionHandlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
    ((OiilExceptionDlg)oExceptionHandlers[6]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[6]).setContinue(true);
    oExceptionHandlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
    ((OiilExceptionDlg)oExceptionHandlers[7]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[7]).setContinue(true);
    // Runs the "copyGroup" action with the identifier, inputs and handlers built above, plus three
    // true flags. Any exception it throws propagates out of this method.
    m_oCompActions.doAction(libID, "copyGroup", oActionInputs, 
      oExceptionHandlers, true, true, true);
  }
  
  /**
   * Matches doActionP1copyGroup0 step by step, except that the "copyGroup" input names
   * "filegroup1". It also overwrites libID with an equal identifier.
   */
  void doActionP1copyGroup1()
    throws OiifbCancelException, OiilActionException, OiisVarSettingException
  {
    
    Vector libSupportedVersions = new Vector(1);
    libSupportedVersions.addElement(new Integer(453));
    OiiiVersion actionVersion = new OiiiVersion("11.2.0.2.0");
    OiiiVersion requiredActionVersion = new OiiiVersion("0.0");
    libID = new OiiiLibraryID("fileActions", actionVersion, libSupportedVersions, 
      requiredActionVersion);
    Vector oActionInputs = new Vector(6);
    oActionInputs.addElement(new OiilActionInputElement("selectedNodes", null));
    // This is the only input that differs between the two copy methods. Changing the value here
    // changes which file group this step copies.
    oActionInputs.addElement(new OiilActionInputElement("copyGroup", "filegroup1", false, null));
    oActionInputs.addElement(new OiilActionInputElement("permissions", null));
    oActionInputs.addElement(new OiilActionInputElement("owner", null));
    oActionInputs.addElement(new OiilActionInputElement("group", null));
    oActionInputs.addElement(new OiilActionInputElement("copyAsText", null));
    OiilExceptionHandler[] oExceptionHandlers = new OiilExceptionHandler[8];
    oExceptionHandlers[0] = new OiilExceptionDlg("FileDeleteException", null);
    ((OiilExceptionDlg)oExceptionHandlers[0]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[0]).setContinue(true);
    oExceptionHandlers[1] = new OiilExceptionDlg("IOException2", null);
    ((OiilExceptionDlg)oExceptionHandlers[1]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[1]).setContinue(true);
    oExceptionHandlers[2] = new OiilExceptionDlg("IOException3", null);
    ((OiilExceptionDlg)oExceptionHandlers[2]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[2]).setContinue(true);
    oExceptionHandlers[3] = new OiilExceptionDlg("FileNotFoundException", null);
    ((OiilExceptionDlg)oExceptionHandlers[3]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[3]).setContinue(true);
    oExceptionHandlers[4] = new OiilExceptionDlg("SetFilePermissionException", null);
    ((OiilExceptionDlg)oExceptionHandlers[4]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[4]).setContinue(true);
    oExceptionHandlers[5] = new OiilExceptionDlg("ChangeOwnerGroupException", null);
    ((OiilExceptionDlg)oExceptionHandlers[5]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[5]).setContinue(true);
    oExceptionHandlers[6] = new OiilExceptionDlg("ChangeOwnerException", null);
    ((OiilExceptionDlg)oExceptionHandlers[6]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[6]).setContinue(true);
    oExceptionHandlers[7] = new OiilExceptionDlg("ChangeGroupException", null);
    ((OiilExceptionDlg)oExceptionHandlers[7]).setRetry(true);
    ((OiilExceptionDlg)oExceptionHandlers[7]).setContinue(true);
    // Same call as in doActionP1copyGroup0; any failure propagates to stateChangeActions, which is
    // the last step of that method.
    m_oCompActions.doAction(libID, "copyGroup", oActionInputs, 
      oExceptionHandlers, true, true, true);
  }
}
