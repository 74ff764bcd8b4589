/*
 * Base dialog fragment that builds a bottom action sheet dialog. It themes and inflates the sheet,
 * styles its window, and attaches drag-to-dismiss touch handling to the sheet view. It dismisses
 * itself whenever it pauses and stretches the window to full width on start. Subclasses that are
 * ExtendedActionSheetDialogFragment get the extended sheet mode and keep the caller's flag.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class ActionSheetBaseDialogFragment extends DialogFragment {
    /**
     * Dims what is behind the sheet to half strength, makes the window background fully
     * transparent (color 0), and pins the window to the bottom: gravity 80 is Gravity.BOTTOM.
     */
    public static final void applySheetWindowStyle(Window window) {
        window.setDimAmount(0.5f);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        window.setAttributes(attributes);
    }

    /**
     * Returns null when the fragment has no context or the dialog has no window; otherwise it
     * returns a dialog already set up, styled and wired for dragging.
     */
    public ActionSheetNativeBaseDialog createActionSheetDialog(View view, String str, boolean z) {
        Context context;
        ActionSheetNativeBaseDialog dialog;
        int extended;
        // Both branches use the same theme wrapper and content layout. They differ only in the
        // null check used on str and in the mode: extended subclasses keep z and set mode 1, all
        // others force z to false and use mode 0.
        if (this instanceof ExtendedActionSheetDialogFragment) {
            Preconditions2.requireNonNull(str);
            context = getContext();
            if (context == null) {
                return null;
            }
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 2132870307);
            dialog = new ActionSheetNativeBaseDialog(wrapper, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
            dialog.setContentView(2132803644);
            extended = 1;
        } else {
            extended = 0;
            Preconditions2.requireNonNullParameter(str, 0);
            context = getContext();
            if (context == null) {
                return null;
            }
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 2132870307);
            dialog = new ActionSheetNativeBaseDialog(wrapper, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
            dialog.setContentView(2132803644);
            z = false;
        }
        // The int mode becomes a boolean here, and the same int is passed on to the touch listener
        // below.
        dialog.setup(context, view, str, z, extended != 0);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            Preconditions2.requireNonNullResult(decorView);
            // The drag handler works on the decor view and is given this fragment. The touch
            // listener goes only on the sheet view, so a dialog without one is returned with no
            // drag handling.
            SheetDragHandler dragHandler = new SheetDragHandler(context, decorView, this);
            applySheetWindowStyle(window);
            View sheetView = dialog.sheetView;
            if (sheetView != null) {
                sheetView.setOnTouchListener(new SheetTouchListener(dragHandler, extended));
            }
            return dialog;
        }
        return null;
    }

    @Override
    public void onPause() {
        int token = TraceLogger2.markerStart(-1971061792);
        super.onPause();
        // Dismissing on pause means the sheet never survives a trip to the background.
        dismiss();
        TraceLogger2.markerEnd(1786805275, token);
    }

    @Override
    public void onResume() {
        int token = TraceLogger2.markerStart(-1355232698);
        super.onResume();
        TraceLogger2.markerEnd(-1415124921, token);
    }

    @Override
    public void onStart() {
        int token = TraceLogger2.markerStart(1455931632);
        super.onStart();
        // Each early return ends the trace marker with its own id, so every start is paired with
        // an end.
        Dialog dialog = getDialog();
        if (dialog == null) {
            TraceLogger2.markerEnd(-678093968, token);
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            TraceLogger2.markerEnd(541786507, token);
            return;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet that is only as
        // tall as its content.
        window.setLayout(-1, -2);
        TraceLogger2.markerEnd(-1272991781, token);
    }
}
