// Stand-in for the installer host that loads these components: only what their code calls.
package oracle.sysman.oii.oiif.oiifb;

/**
 * Thrown when the user cancels the install at a failure dialog; it ends the phase.
 */
public class OiifbCancelException extends Exception
{
  public OiifbCancelException(String message)
  {
    super(message);
  }
}
