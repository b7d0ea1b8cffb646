package Components.oracle.jdk.v1_5_0_30_03;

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

	public CompActions(OiisCompContext oCompContext)
	{
		m_oCompContext = oCompContext;
	}

	public void doAction(OiiiLibraryID libID, String actionName, Vector inputs, OiilExceptionHandler[] handlers,
		boolean flag1, boolean flag2, boolean flag3) throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		m_oCompContext.doAction(libID, actionName, inputs, handlers, flag1, flag2, flag3);
	}

}
