/*
 * The view that holds a bottom sheet's content and, while it shows one, its drag handle
 * (DragHandleRemover takes the handle out of it).
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomSheetContainerView extends FrameLayout {
    public BottomSheetContainerView(Context context) {
        super(context);
    }
}
