// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiil;

/**
 * Thrown when an action fails and no handler takes the failure; it ends the phase.
 */
public class OiilActionException extends Exception
{
  public OiilActionException(String message)
  {
    super(message);
  }
}
