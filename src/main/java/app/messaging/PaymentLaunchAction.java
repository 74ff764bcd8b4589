/*
 * Routes LaunchAction callbacks through the router held by a SourceTextHolder, and every router
 * launch uses LazyMode.MODE_B with the stored session and params. launchDefault uses
 * LaunchType.BUBBLE, launchAlternate the type from payArgs and launchWith caller-supplied args.
 * launchBubble first asks the holder's source whether a payment can be requested, then either
 * sends a payment request or falls back to a launch with bubbleArgs' type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.currency.CurrencyAmount;

public final class PaymentLaunchAction implements LaunchAction {

    public final FbUserSession userSession;
    public final LaunchParams params;
    public final LaunchHost host;
    /**
     * Supplies the launch type for the fallback branch of launchBubble.
     */
    public final ArgsHolder bubbleArgs;
    /**
     * Supplies the launch type for launchAlternate.
     */
    public final ArgsHolder payArgs;

    public final SourceTextHolder launcher;


    public PaymentLaunchAction(final FbUserSession s, final SourceTextHolder launcher, final LaunchParams p, final ArgsHolder bubbleArgs, final ArgsHolder payArgs, final LaunchHost host) {
        this.userSession = s;
        this.params = p;
        this.host = host;
        this.bubbleArgs = bubbleArgs;
        this.payArgs = payArgs;
        this.launcher = launcher;
    }



    @Override
    public void launchDefault() {
        LaunchRouter router = this.launcher.target;
        FbUserSession s = this.userSession;
        LaunchParams p = this.params;
        LaunchType launchType = LaunchType.BUBBLE;
        router.launchWithType(this.host.getContext(), s, launchType, p, LazyMode.MODE_B);
    }

    @Override
    public void launchWith(Context context, BubbleArgs args) {
        LaunchRouter router = this.launcher.target;
        FbUserSession s = this.userSession;
        LaunchParams p = this.params;
        router.launchWithArgs(context, s, args, null, p, LazyMode.MODE_B);
    }


    @Override
    public void launchBubble() {
        SourceTextHolder holder = this.launcher;
        LaunchParams p = this.params;
        // The decision is made on each call from the current params, so the same action can
        // request a payment once and launch another time.
        if (holder.source.canRequestPayment(p)) {
            LaunchRouter router = holder.target;
            FbUserSession s = this.userSession;
            String threadId = p.threadId;
            CurrencyAmount amount = p.amount;
            Long timestamp = p.timestamp;
            // Only amount, timestamp and thread id fill the request and every other slot is null;
            // the thread id is also passed separately to requestPayment.
            router.paymentCoordinator.requestPayment(s, new PaymentRequest(amount, null, null, null, timestamp, null, null, threadId, null, null, null, null, null), threadId);
        } else {
            LaunchRouter router = holder.target;
            FbUserSession s = this.userSession;
            LaunchType launchType = this.bubbleArgs.launchType;
            router.launchWithType(this.host.getContext(), s, launchType, p, LazyMode.MODE_B);
        }
    }

    @Override
    public void launchAlternate() {
        LaunchRouter router = this.launcher.target;
        FbUserSession s = this.userSession;
        LaunchParams p = this.params;
        LaunchType launchType = this.payArgs.launchType;
        router.launchWithType(this.host.getContext(), s, launchType, p, LazyMode.MODE_B);
    }
}
