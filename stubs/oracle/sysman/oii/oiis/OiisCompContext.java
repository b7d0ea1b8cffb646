// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiis;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Stream;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionHandler;

/**
 * The context of one component: its variables, and the staging folder that holds one folder per
 * file group (STAGE/filegroup1/...). It runs the actions that the component hands it, on this
 * machine only.
 */
public class OiisCompContext
{
  private Path m_oStage;
  private Map<String, OiisVariable> m_oVariables = new HashMap<String, OiisVariable>();

  public OiisCompContext(Path oStage)
  {
    m_oStage = oStage;
  }

  /**
   * @return the component's variable of that name, made with no value the first time it is asked for.
   */
  public OiisVariable getVariable(String sName)
  {
    OiisVariable oVariable = m_oVariables.get(sName);
    if (oVariable == null)
    {
      oVariable = new OiisVariable();
      m_oVariables.put(sName, oVariable);
    }
    return oVariable;
  }

  /**
   * Runs an action. A failure goes to the handler of its name, which retries the action, goes on
   * with the next one or cancels; a failure that no handler names ends the phase.
   * The three flags are not used by this stand-in.
   */
  public void doAction(OiiiLibraryID libID, String sAction, Vector vInputs,
    OiilExceptionHandler[] oHandlers, boolean bFlag1, boolean bFlag2, boolean bFlag3)
    throws OiifbCancelException, OiilActionException
  {
    Map<String, Object> oInputs = new HashMap<String, Object>();
    StringBuilder sbLine = new StringBuilder(libID + " " + sAction);
    for (Iterator it = vInputs.iterator(); it.hasNext(); )
    {
      OiilActionInputElement oInput = (OiilActionInputElement)it.next();
      if (oInput.getValue() != null)
      {
        oInputs.put(oInput.getName(), oInput.getValue());
        sbLine.append(" " + oInput.getName() + "=" + oInput.getValue());
      }
    }
    System.out.println(sbLine);
    while (true)
    {
      try
      {
        if (libID.getName().equals("fileActions") && sAction.equals("copyGroup"))
          copyGroup((String)oInputs.get("copyGroup"), "source_perms".equals(oInputs.get("permissions")));
        else if (libID.getName().equals("unixActions") && sAction.equals("createLink"))
          createLink((String)oInputs.get("source"), (String)oInputs.get("destination"),
            Boolean.TRUE.equals(oInputs.get("overwriteExistingLink")));
        else
          throw new OiilActionException("no action " + sAction + " in " + libID);
        return;
      }
      catch (Failure f)
      {
        OiilExceptionHandler oHandler = null;
        for (int i = 0; i < oHandlers.length; i++)
          if (oHandlers[i].getExceptionName().equals(f.m_sName))
            oHandler = oHandlers[i];
        if (oHandler == null)
          throw new OiilActionException(f.getMessage());
        int iChoice = oHandler.handleException(f.getMessage());
        if (iChoice == OiilExceptionHandler.CONTINUE)
          return;
        if (iChoice == OiilExceptionHandler.CANCEL)
          throw new OiifbCancelException("cancelled at " + f.m_sName + ": " + f.getMessage());
      }
    }
  }

  /**
   * Copies the files of a group into ORACLE_HOME at the same relative paths, making folders and
   * replacing files that are there.
   */
  private void copyGroup(String sGroup, boolean bSourcePerms) throws Failure
  {
    Path oFrom = m_oStage.resolve(sGroup);
    if (!Files.isDirectory(oFrom))
      throw new Failure("FileNotFoundException", "no file group folder " + oFrom);
    Path oTo = Paths.get((String)getVariable("ORACLE_HOME").getValue());
    try (Stream<Path> oPaths = Files.walk(oFrom))
    {
      for (Iterator<Path> it = oPaths.iterator(); it.hasNext(); )
      {
        Path oSource = it.next();
        Path oTarget = oTo.resolve(oFrom.relativize(oSource));
        if (Files.isDirectory(oSource))
          Files.createDirectories(oTarget);
        else
        {
          Files.copy(oSource, oTarget, StandardCopyOption.REPLACE_EXISTING);
          if (bSourcePerms)
            Files.setPosixFilePermissions(oTarget, Files.getPosixFilePermissions(oSource));
        }
      }
    }
    catch (IOException e)
    {
      throw new Failure(e.getClass().getSimpleName(), e.toString());
    }
  }

  /**
   * Makes a symbolic link at sDestination whose target is sSource exactly as given; a relative
   * target is found from the destination's folder.
   */
  private void createLink(String sSource, String sDestination, boolean bOverwrite) throws Failure
  {
    Path oLink = Paths.get(sDestination);
    Path oTarget = Paths.get(sSource);
    if (!Files.isDirectory(oLink.toAbsolutePath().getParent()))
      throw new Failure("FileNotFoundException", "no folder for the link " + oLink);
    if (!Files.exists(oLink.toAbsolutePath().getParent().resolve(oTarget)))
      throw new Failure("FileNotFoundException", "no link source " + sSource + " for " + oLink);
    if (Files.exists(oLink, LinkOption.NOFOLLOW_LINKS) && !Files.isSymbolicLink(oLink))
      throw new Failure("LinkExistsException", oLink + " is there and is not a link");
    try
    {
      if (bOverwrite)
        Files.deleteIfExists(oLink);
      Files.createSymbolicLink(oLink, oTarget);
    }
    catch (IOException e)
    {
      throw new Failure("LinkException", e.toString());
    }
  }

  /**
   * A failed action, under the name that its handler answers to.
   */
  private static class Failure extends Exception
  {
    private String m_sName;

    Failure(String sName, String sReason)
    {
      super(sReason);
      m_sName = sName;
    }
  }
}
