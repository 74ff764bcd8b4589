/*
 * Deferred action that, when enabled, fills a popup window held in a state holder with a Litho
 * toast view and shows it over a parent view. The toast content pairs the text with a task built
 * from the dismiss callback. Whether or not the popup is shown, invoke returns the result of
 * DrawableFactory.wrapTask on a task built from the popup holder.
 */
package app.messaging;

import android.text.SpannableString;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import kotlin.jvm.internal.Lambda;

public final class PopupToastShower extends Lambda implements Function0 {
    public final boolean $showPopup;
    public final SpannableString $content;
    public final MutableStateHolder2 $popupWindow;
    public final View $parentView;
    public final Function0 $dismissToast;
    public final ComponentContext4 $this_usePopupWindow;
    /**
     * Gravity and both offsets are fixed in the constructor rather than taken from its arguments.
     */
    public final int $gravity;
    public final int $positionX;
    public final int $positionY;

    public PopupToastShower(SpannableString spannableString, View view, ComponentContext4 componentContext4, MutableStateHolder2 dispatcher5, Function0 function0, boolean showPopup) {
        super(0);
        this.$showPopup = showPopup;
        this.$this_usePopupWindow = componentContext4;
        this.$content = spannableString;
        this.$popupWindow = dispatcher5;
        this.$parentView = view;
        this.$dismissToast = function0;
        this.$gravity = 48;
        this.$positionX = 0;
        this.$positionY = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When false nothing is built or shown, but a wrapped task is still returned below.
        if (this.$showPopup) {
            ComponentContext2 forLayoutSpec = this.$this_usePopupWindow.context;
            LithoView lithoView = new LithoView(forLayoutSpec, null);
            SpannableString spannableString = this.$content;
            ImagineCanvasTask create = ImagineCanvasTask.of(this.$dismissToast, 36);
            // The content text must be non-null before the toast content is built.
            Preconditions2.checkNotNull(spannableString);
            ToastContent toastContent = new ToastContent();
            toastContent.text = spannableString;
            toastContent.task = create;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lithoView.A13(toastContent);
            ((PopupWindow) this.$popupWindow.getValue()).setContentView(lithoView);
            // The popup is read from the holder each time rather than cached in a local across
            // steps.
            PopupWindow popupWindow = (PopupWindow) this.$popupWindow.getValue();
            View view = this.$parentView;
            // The popup takes the parent's width, or 0 when there is no parent view.
            popupWindow.setWidth(view != null ? view.getWidth() : 0);
            View view2 = this.$parentView;
            // Without a parent view the content is set but the popup is never shown.
            if (view2 != null) {
                ((PopupWindow) this.$popupWindow.getValue()).showAtLocation(view2, this.$gravity, this.$positionX, this.$positionY);
            }
        }
        return DrawableFactory.wrapTask(ImagineCanvasTask.of(this.$popupWindow, 37));
    }
}
