/*
 * Builds a PopupWindow whose content is a LithoView rendering the component that function1 returns
 * for that same popup, sized to the measured content, running function0 on dismiss and using f as
 * its elevation.
 */
package app.messaging;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PopupWindowFactory {
    public static final PopupWindow createPopupWindow(RenderContext renderContext, Function0 function0, Function1 function1, float f) {
        LithoView lithoView = new LithoView(renderContext, null);
        PopupWindow popupWindow = new PopupWindow(lithoView);
        lithoView.A13((Component2) function1.invoke(popupWindow));
        DisplayMetrics displayMetrics2 = UiFactory.getDisplayMetrics2(renderContext);
        int i = displayMetrics2.widthPixels;
        int i2 = MeasureConstants.value;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the content may be smaller than the display
        // but no larger; the component must already be set, because the measured size read next
        // comes from it.
        lithoView.measure(View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(displayMetrics2.heightPixels, Integer.MIN_VALUE));
        popupWindow.setWidth(lithoView.getMeasuredWidth());
        popupWindow.setHeight(lithoView.getMeasuredHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popupWindow.setInputMethodMode(2);
        popupWindow.setOnDismissListener(new ListenerLambda(function0, 6));
        popupWindow.setElevation(f);
        return popupWindow;
    }
}
