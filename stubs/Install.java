// Stand-in for the installer host that loads these components: an example that does the host's
// part for each job, and no more.
import java.nio.file.Paths;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiis.OiisCompContext;

/**
 * Install jdk|odbc ORACLE_HOME STAGE: runs that component's install phase 1.
 * Install pg4appc [LOCALE]: prints the companion's description for LOCALE, such as de or zh-TW.
 */
public class Install
{
  public static void main(String[] args) throws Exception
  {
    if (args.length >= 1 && args[0].equals("pg4appc"))
    {
      Locale oLocale = args.length > 1 ? Locale.forLanguageTag(args[1]) : Locale.getDefault();
      // No fallback to the default locale: a locale with no bundle gets the base text.
      ResourceBundle oRes = ResourceBundle.getBundle(
        "Components.oracle.pg4appc.companion.v11_2_0_3_0.resources.CompRes", oLocale,
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
      System.out.println(oRes.getString("COMPONENT_DESC_ALL"));
      return;
    }
    if (args.length != 3 || !(args[0].equals("jdk") || args[0].equals("odbc")))
    {
      System.err.println("usage: Install jdk|odbc ORACLE_HOME STAGE, or Install pg4appc [LOCALE]");
      System.exit(2);
    }
    OiisCompContext oContext = new OiisCompContext(Paths.get(args[2]));
    oContext.getVariable("ORACLE_HOME").setValue(args[1]);
    try
    {
      if (args[0].equals("jdk"))
        new Components.oracle.jdk.v1_5_0_30_03.CompInstallPhase1(oContext,
          new Components.oracle.jdk.v1_5_0_30_03.CompActions(oContext)).stateChangeActions();
      else
        new Components.oracle.odbc.companion.v11_2_0_3_0.CompInstallPhase1(oContext,
          new Components.oracle.odbc.companion.v11_2_0_3_0.CompActions(oContext)).stateChangeActions();
    }
    catch (OiifbCancelException | OiilActionException e)
    {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
