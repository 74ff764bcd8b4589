/*
 * The handle shown at the top of a bottom sheet, by which it is dragged.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public class DragHandleView extends View {
    public DragHandleView(Context context) {
        super(context);
    }
}
