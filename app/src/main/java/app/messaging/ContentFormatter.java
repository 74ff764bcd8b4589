/*
 * formatList maps a raw List using a Context, StringListProvider and Extras, and format turns one
 * target String into another using a Context, Capabilities and Extras.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public interface ContentFormatter {
    List formatList(Context context, StringListProvider stringListProvider, Extras extras, List list);

    String format(Context context, Capabilities capabilities, Extras extras, String target);
}
