// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiis;

/**
 * Declared by the component states for variable settings; this stand-in never throws it.
 */
public class OiisVarSettingException extends Exception
{
  public OiisVarSettingException(String message)
  {
    super(message);
  }
}
