/*
 * Traditional Chinese bundle for "COMPONENT_DESC_ALL" that adds a Chinese word after the English
 * product name.
 */
package Components.oracle.pg4appc.companion.v11_2_0_3_0.resources;

import java.util.ListResourceBundle;

public class CompRes_zh_TW extends ListResourceBundle
{
    final static Object [ ] [ ] contents =
    {
        { "COMPONENT_DESC_ALL", "Oracle Database Gateway for APPC 11.2.0.3.0 示範" }
    };

    public Object [ ] [ ] getContents()
    {
        return contents;
    }
}
