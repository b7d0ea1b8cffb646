/*
 * Japanese-locale bundle for "COMPONENT_DESC_ALL" whose value is the same English text as the base
 * bundle.
 */
package Components.oracle.pg4appc.companion.v11_2_0_3_0.resources;

import java.util.ListResourceBundle;

public class CompRes_ja extends ListResourceBundle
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
