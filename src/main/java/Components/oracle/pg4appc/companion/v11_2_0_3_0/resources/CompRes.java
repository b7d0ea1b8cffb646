/*
 * Base resource bundle whose single "COMPONENT_DESC_ALL" key is used when no matching
 * locale-suffixed bundle exists.
 */
package Components.oracle.pg4appc.companion.v11_2_0_3_0.resources;

import java.util.ListResourceBundle;

public class CompRes extends ListResourceBundle
{
    final static Object [ ] [ ] contents =
    {
        { "COMPONENT_DESC_ALL", "Oracle Database Gateway Demo for APPC 11.2.0.3.0" }
    };

    public Object [ ] [ ] getContents()
    {
        return contents;
    }
}
