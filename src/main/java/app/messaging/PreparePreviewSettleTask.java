/*
 * Starts a settle timer that, once interaction settles, runs a task marking a preview as due for
 * preparation. It does not start when preparation is off, when the preview is already due, or when
 * the device reports low RAM. Each early exit returns a wrapper over a fixed supplier. The normal
 * path builds the timer, registers it with the lifecycle provider, posts its first check after
 * settleMs, and returns a wrapper tied to both the provider and the timer.
 */
package app.messaging;

import android.app.ActivityManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PreparePreviewSettleTask extends LambdaBase implements Function0 {
    public final boolean shouldPrepare;
    public final MutableStateHolder2 isPrepareDue;
    public final Context androidContext;
    public final long settleMs;
    public final ListHolderA3 lifeCycleProvider;
    public final AtomicReference isSettling;
    public final Function0 isPileDraggedOrPinched;
    public final Function0 isOpenPending;
    public final AnimatorController isFocusedVisible;

    public PreparePreviewSettleTask(Context androidContext, AnimatorController isFocusedVisible, MutableStateHolder2 isPrepareDue, ListHolderA3 lifeCycleProvider, AtomicReference isSettling, Function0 isPileDraggedOrPinched, Function0 isOpenPending, long settleMs, boolean shouldPrepare) {
        super(0);
        this.shouldPrepare = shouldPrepare;
        this.isPrepareDue = isPrepareDue;
        this.androidContext = androidContext;
        this.settleMs = settleMs;
        this.lifeCycleProvider = lifeCycleProvider;
        this.isSettling = isSettling;
        this.isPileDraggedOrPinched = isPileDraggedOrPinched;
        this.isOpenPending = isOpenPending;
        this.isFocusedVisible = isFocusedVisible;
    }

    @Override
    public Object invoke() {
        // This check runs first, so a preview that is already due never starts another timer from
        // this task.
        if (!this.shouldPrepare || StateUtils.getBoolean(this.isPrepareDue)) {
            return new ProviderWrapper2(SwitchSupplier.of(0x91));
        }
        // getSystemService may return null; the low RAM check is then skipped and the timer still
        // starts.
        ActivityManager manager = this.androidContext.getSystemService(ActivityManager.class);
        if (manager != null && manager.isLowRamDevice()) {
            return new ProviderWrapper2(SwitchSupplier.of(0x92));
        }
        // Combines the drag-or-pinch check, the pending-open check and the settling flag into the
        // condition that holds the timer back.
        FaceUpdateTask settleBlocker = new FaceUpdateTask(22, this.isPileDraggedOrPinched, this.isOpenPending, this.isSettling);
        ItemTask onDueTask = new ItemTask(this.isFocusedVisible, this.isPrepareDue, 0x53);
        SettleTimer timer = new SettleTimer();
        timer.settleMs = this.settleMs;
        timer.settleBlocker = settleBlocker;
        timer.handler = CollectionFactory.mainHandler();
        timer.onDue = new RunOnDueRunnable(onDueTask);
        timer.callback = new SettleTimerCallback(timer, 1);
        timer.checkRunnable = new SettleCheckRunnable(timer);
        // Every timer field is set before this write and before the timer is registered or posted,
        // so the observer list and the check runnable receive a fully built timer.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.lifeCycleProvider.observers.add(timer);
        // The first check runs settleMs after start; for example, settleMs = 300 posts it 300 ms
        // later.
        timer.handler.postDelayed(timer.checkRunnable, timer.settleMs);
        return new ProviderWrapper2(ItemTask.wrapSettle(this.lifeCycleProvider, timer, 0x52));
    }
}
