/*
 * Builds the soft-keyboard parameters for one host view when run. It looks up a LithoView by
 * resource id under the view. When that view exists, it gets a fresh component tree tied to the
 * view tree's lifecycle. The task then schedules an attach-time action on the root view and
 * finally stores the parameters on the AutofillService2 as srcSoftKeyboard. A missing LithoView
 * only skips the tree setup, and the parameters are still stored with a null lithoView.
 */
package app.messaging;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;

import redex.$StoreFenceHelper;

public final class SrcSoftKeyboardInitTask implements Runnable {
    public final /* synthetic */ View $view;
    public final /* synthetic */ AutofillService2 this$0;
    public static final String __redex_internal_original_name = "FBAutofillSoftKeyboardInitHandler$initializeSrcSoftKeyboard$1";
    public SrcSoftKeyboardInitTask(View view, AutofillService2 fBAutofillSoftKeyboardInitHandler) {
        this.$view = view;
        this.this$0 = fBAutofillSoftKeyboardInitHandler;
    }

    @Override
    public final void run() {
        View rootView = this.$view;
        LithoView lithoView = ViewLookup.findLithoView(rootView, R.id.id_0x7f0b0942);
        AutofillService2 checkoutContext = this.this$0;
        SrcSoftKeyboardParams softKeyboardParams = new SrcSoftKeyboardParams();
        softKeyboardParams.handler = checkoutContext;
        softKeyboardParams.lithoView = lithoView;
        softKeyboardParams.view = rootView;
        // -1 is the starting index, and nothing in this task sets another value.
        softKeyboardParams.index = -1;
        if (lithoView != null) {
            ComponentContext newLayoutContext = UiFactory.newLayoutContext(ViewContexts.contextOf(lithoView));
            ComponentTree.Builder componentTreeBuilder = ComponentTree.A03(newLayoutContext);
            // ViewTreeLifecycleOwner.get returns null when no owner is set on the LithoView or its
            // ancestors, and the tree is then built without a lifecycle provider set here.
            LifecycleOwner helper = ViewTreeLifecycleOwner.get(lithoView);
            if (helper != null) {
                componentTreeBuilder.lifecycleProvider = new ViewLifecycleProvider(helper);
            }
            lithoView.A16(componentTreeBuilder.A00());
        }
        // This reads back the view assigned above, so it is always the root view; the null check
        // covers a null view passed to the constructor.
        View view = softKeyboardParams.view;
        if (view != null) {
            ChildInsetsInfo.runWhenAttached(view, new OnViewAttachRunnable(view, softKeyboardParams, 1));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Assigned last, so the context only receives parameters whose LithoView tree and attach
        // action are already in place.
        checkoutContext.srcSoftKeyboard = softKeyboardParams;
    }
}
