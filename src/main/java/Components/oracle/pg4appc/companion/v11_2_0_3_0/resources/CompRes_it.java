/*
 * Italian bundle with a single entry that gives "COMPONENT_DESC_ALL" an Italian description of the
 * component.
 */
package Components.oracle.pg4appc.companion.v11_2_0_3_0.resources;

import java.util.ListResourceBundle;

public class CompRes_it extends ListResourceBundle
{
    final static Object [ ] [ ] contents =
    {
        { "COMPONENT_DESC_ALL", "Demo Oracle Database Gateway per APPC 11.2.0.3.0" }
    };

    public Object [ ] [ ] getContents()
    {
        return contents;
    }
}
