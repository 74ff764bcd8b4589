/*
 * Shows the full-screen-mode notice once the controller's view has window focus. Each run first
 * cancels any pending runnable and removes the controller as a window-focus listener, so repeated
 * triggers leave one path active. Without focus, the run registers the controller for focus
 * changes and stops. With focus, ACTIVITY mode queues a toast on the shared ToastQueue, and any
 * other mode shows a snackbar over the view.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.orca.sheul.R;

import redex.$StoreFenceHelper;

public final class MaybeShowSnackBarTask implements Runnable {
    public final /* synthetic */ CallerContext $callerContext;
    public final /* synthetic */ FullScreenToastController this$0;
    public static final String __redex_internal_original_name = "FullScreenModeToastMessageController$maybeShowSnackBar$runnable$1";
    public MaybeShowSnackBarTask(FullScreenToastController ir, CallerContext callerContext) {
        this.this$0 = ir;
        this.$callerContext = callerContext;
    }

    @Override
    public final void run() {
        Context context;
        FullScreenToastController ir = this.this$0;
        Runnable pendingRunnable = ir.pendingRunnable;
        if (pendingRunnable != null) {
            // The pending runnable is removed from the handler and forgotten before the focus
            // check, so it cannot fire after this run.
            ir.handler.removeCallbacks(pendingRunnable);
            ir.pendingRunnable = null;
        }
        View view2 = ((BaseBridgeHost) ir).view;
        if (view2 != null) {
            ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Drops the focus listener that an earlier unfocused run may have added; it is
                // added again below if focus is still missing.
                viewTreeObserver.removeOnWindowFocusChangeListener(ir);
            }
        }
        View view3 = ((BaseBridgeHost) ir).view;
        // A missing view or context ends the run with no message shown and no listener left
        // registered.
        if (view3 == null || (context = ((BaseBridgeHost) ir).context) == null) {
            return;
        }
        if (view3.hasWindowFocus()) {
            if (ir.mode == AttachmentMode.ACTIVITY) {
                ComponentContext componentContext = UiFactory.newLayoutContext(context);
                ToastParams toastParams = new ToastParams();
                toastParams.componentContext = componentContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                toastParams.text = context.getString(R.string.string_0x7f1400cb);
                toastParams.callerContext = this.$callerContext;
                ComponentContext requestContext = toastParams.componentContext;
                ToastRequest toastRequest = new ToastRequest();
                ServiceHandle toastQueueHandle = toastRequest.toastQueue = ServiceLocator.lazyService(196869);
                toastRequest.componentContext = requestContext;
                toastRequest.params = toastParams;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ToastQueue toastQueue = (ToastQueue) ServiceHandle.get(toastQueueHandle);
                // Registration and enqueueing happen under the queue's lock, so concurrent
                // requests see a single registration and a consistent queue.
                synchronized (toastQueue) {
                    Context androidContext = toastRequest.componentContext.androidContext;
                    // register the activity lifecycle callbacks once per application
                    if (!toastQueue.lifecycleCallbacksRegistered) {
                        Context applicationContext = androidContext.getApplicationContext();
                        // If the application context is not an Application, the flag stays false
                        // and registration is tried again on the next request.
                        if (applicationContext instanceof Application) {
                            toastQueue.lifecycleCallbacksRegistered = true;
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(toastQueue.lifecycleCallbacks);
                        }
                    }
                    toastQueue.queue.offer(toastRequest);
                    // showNext runs right after the offer, still under the lock.
                    ToastQueue.showNext(toastQueue);
                }
                return;
            }
            FullScreenToastController.clearPending(ir);
            // When isShowingInline reports true, the run ends without creating a snackbar.
            if (FullScreenToastController.isShowingInline(view3, ir)) {
                return;
            }
            String string = context.getString(R.string.string_0x7f1400cb);
            SnackbarWrapper make = SnackbarWrapper.make(null, view3, string, 0);
            // SnackBarActionListener receives both the controller and this snackbar, so it acts on
            // this specific instance.
            make.addCallback(new SnackBarActionListener(ir, make));
            View view5 = make.snackbar.view;
            ViewGroup.LayoutParams layoutParams = view5.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // The snackbar view's starting bottom margin is saved before applyLayout runs, or 0
            // when its layout params carry no margins.
            ir.bottomMargin = marginLayoutParams == null ? 0 : marginLayoutParams.bottomMargin;
            ir.snackbar = make;
            FullScreenToastController.applyLayout(ir);
            make.show();
        } else {
            // Without focus, the run registers the controller as a focus listener and ends; the
            // next run removes that listener again at its start.
            view3.getViewTreeObserver().addOnWindowFocusChangeListener(ir);
        }
    }
}
