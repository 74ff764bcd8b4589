/*
 * Defers handling of a card result so the pending state stays visible for a minimum time. On the
 * first non-null result it captures all the stored context in a DelayedCardRunnable and detaches
 * from $data. It then runs the task at once if 1500 ms have already passed since $startTimeMillis;
 * otherwise it posts the task to the main handler for the remaining time.
 */
package app.messaging;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

public final class DelayedCardObserver implements Observer {
    public final CardDetails $cardDetails;
    public final CardNetwork $cardNetwork;
    public final long $startTimeMillis;
    public final BindingContext $bindingContext;
    public final String $sessionId;
    public final String $userReceivingSubcredFor;
    public final LiveData $data;
    public final W3CCardDetail $savedCard;
    public final String $primaryText;
    public final AutofillService2 service;
    public final boolean $enabled;
    public final String $secondaryText;
    public final String $extraText;

    public DelayedCardObserver(LiveData liveData, BindingContext bindingContext, CardNetwork cardNetwork, AutofillService2 autofillService2, CardDetails cardDetails, W3CCardDetail savedCard, String str, String str1, String str2, String str3, String str4, long j, boolean z) {
        this.$data = liveData;
        this.$startTimeMillis = j;
        this.service = autofillService2;
        this.$cardNetwork = cardNetwork;
        this.$cardDetails = cardDetails;
        this.$sessionId = str;
        this.$userReceivingSubcredFor = str1;
        this.$savedCard = savedCard;
        this.$primaryText = str2;
        this.$secondaryText = str3;
        this.$enabled = z;
        this.$bindingContext = bindingContext;
        this.$extraText = str4;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CardResult cardResult = (CardResult) obj;
        // Null emissions are ignored and the observer stays attached.
        if (cardResult == null) {
            return;
        }
        AutofillService2 autofillService = this.service;
        CardNetwork cardNetwork = this.$cardNetwork;
        CardDetails cardDetails = this.$cardDetails;
        String sessionId = this.$sessionId;
        String userReceivingSubcredFor = this.$userReceivingSubcredFor;
        W3CCardDetail savedCard = this.$savedCard;
        String primaryText = this.$primaryText;
        String secondaryText = this.$secondaryText;
        boolean enabled = this.$enabled;
        BindingContext bindingContext = this.$bindingContext;
        String extraText = this.$extraText;
        // The runnable captures the result and every stored field, so nothing from this observer
        // is needed after it detaches.
        DelayedCardRunnable task = new DelayedCardRunnable(bindingContext, cardNetwork, autofillService, cardResult, cardDetails, savedCard, sessionId, userReceivingSubcredFor, primaryText, secondaryText, extraText, enabled);
        // Detaching before scheduling ensures only one task is created, even if the source emits
        // again during the delay.
        this.$data.removeObserver(this);
        long startTimeMillis = this.$startTimeMillis;
        Handler handler = CollectionFactory.getMainHandler();
        // Keep the pending state visible for at least 1.5 seconds.
        long f = 1500L - Utils.elapsedSince(startTimeMillis);
        // For example, an elapsed time of 400 ms posts the task after 1100 ms. An elapsed time of
        // 2000 gives -500, so the task runs right away on the current thread.
        if (f <= 0L) {
            task.run();
            return;
        }
        // Delayed runs go through the main handler, so the task always executes on the main looper
        // thread in that case.
        handler.postDelayed(task, f);
    }
}
