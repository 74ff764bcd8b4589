/*
 * Does the same setup as the SRC soft keyboard task, but for a CardDetailsPresenter. It finds the
 * LithoView by a different resource id and gives it a lifecycle-aware component tree when the view
 * exists. It then publishes the presenter as virtualCardSoftKeyboard on the AutofillService2.
 * Unlike the SRC variant, it stores no root view and schedules no attach-time action.
 */
package app.messaging;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;

import redex.$StoreFenceHelper;

public final class VirtualCardSoftKeyboardInitTask implements Runnable {
    public final /* synthetic */ View $view;
    public final /* synthetic */ AutofillService2 this$0;
    public static final String __redex_internal_original_name = "FBAutofillSoftKeyboardInitHandler$initializeVirtualCardSoftKeyboard$1";
    public VirtualCardSoftKeyboardInitTask(View view, AutofillService2 fBAutofillSoftKeyboardInitHandler) {
        this.$view = view;
        this.this$0 = fBAutofillSoftKeyboardInitHandler;
    }

    @Override
    public final void run() {
        LithoView lithoView = ViewLookup.findLithoView(this.$view, R.id.id_0x7f0b0943);
        AutofillService2 checkoutContext = this.this$0;
        CardDetailsPresenter softKeyboardParams = new CardDetailsPresenter();
        softKeyboardParams.handler = checkoutContext;
        softKeyboardParams.lithoView = lithoView;
        softKeyboardParams.index = -1;
        if (lithoView != null) {
            ComponentContext newLayoutContext = UiFactory.newLayoutContext(ViewContexts.contextOf(lithoView));
            ComponentTree.Builder componentTreeBuilder = ComponentTree.A03(newLayoutContext);
            // With no lifecycle owner in the view tree, the builder is used without a lifecycle
            // provider.
            LifecycleOwner helper = ViewTreeLifecycleOwner.get(lithoView);
            if (helper != null) {
                componentTreeBuilder.lifecycleProvider = new ViewLifecycleProvider(helper);
            }
            lithoView.A16(componentTreeBuilder.A00());
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The presenter is stored even when no LithoView was found, with lithoView left null.
        checkoutContext.virtualCardSoftKeyboard = softKeyboardParams;
    }
}
