/*
 * What the message action items (ActionItem11) measure their label with; a colour scheme such as
 * TokenColorScheme stands behind it.
 */
package app.messaging;

import android.content.Context;

public interface ActionRenderer {
    int measureLabel(Context context);

    /** The measure of an item that has no rule of its own: the renderer's label measure. */
    static int measureDefault(Context context, ActionRenderer renderer) {
        return renderer.measureLabel(context);
    }
}
