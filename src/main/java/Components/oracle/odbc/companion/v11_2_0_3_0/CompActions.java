package Components.oracle.odbc.companion.v11_2_0_3_0;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;

/**
 * The actions of this component. Each action that a state asks for is handed, with all its
 * arguments, to the component's context, which runs it.
 */
public class CompActions
{
  private OiisCompContext m_oCompContext;

  /*
    * Constructor.
    *@param oCompContext oracle.sysman.oii.oiis.OiisCompContext - the OiisCompContext of this component.
    */
  public CompActions( OiisCompContext oCompContext)
  {
    m_oCompContext = oCompContext;
  }

  public void doAction(OiiiLibraryID libID, String actionName, Vector oActionInputs,
    OiilExceptionHandler[] oExceptionHandlers, boolean flag1, boolean flag2, boolean flag3)
    throws OiifbCancelException, OiilActionException, OiisVarSettingException
  {
    m_oCompContext.doAction(libID, actionName, oActionInputs, oExceptionHandlers, flag1, flag2, flag3);
  }
}
