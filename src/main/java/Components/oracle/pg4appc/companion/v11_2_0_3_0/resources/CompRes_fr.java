/*
 * French bundle with a single entry that gives "COMPONENT_DESC_ALL" a French description of the
 * component.
 */
package Components.oracle.pg4appc.companion.v11_2_0_3_0.resources;

import java.util.ListResourceBundle;

public class CompRes_fr extends ListResourceBundle
{
    final static Object [ ] [ ] contents =
    {
        { "COMPONENT_DESC_ALL", "Démonstration Oracle Database Gateway pour APPC 11.2.0.3.0" }
    };

    public Object [ ] [ ] getContents()
    {
        return contents;
    }
}
