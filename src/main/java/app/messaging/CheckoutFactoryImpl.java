/*
 * A nine-argument factory that builds a payment extension for a browser session. It casts and
 * checks the arguments and copies them onto a new IabPaymentExtension. It then attaches callbacks,
 * weak maps, a guard object and a holder before returning the extension.
 */
package app.messaging;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CheckoutFactoryImpl extends LambdaBase implements CheckoutFactory {
    public CheckoutFactoryImpl() {
        // Sets the arity of nine that invoke expects.
        super(9);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        IabSessionState sessionState = (IabSessionState) p1;
        String url = (String) p2;
        boolean isCurrentLandingUrl = MessagingHelper.asBoolean(p3);
        boolean isStartLoadingPayment = MessagingHelper.asBoolean(p4);
        boolean isStartLoadingLandingUrl = MessagingHelper.asBoolean(p5);
        boolean showEverySessionIfEnabled = MessagingHelper.asBoolean(p6);
        // The interval arrives boxed and is read as a double so that the finiteness check below
        // can inspect it.
        double showWithTimeInterval = ValueHelpers.asDouble(p7);
        boolean overrideOpenNewBrowserForCdl = MessagingHelper.asBoolean(p8);
        Function0 onGotoPaymentClicked = (Function0) p9;
        Checks.requireState(sessionState);
        Checks.requireNonNull(url);
        Checks.requireCallback(onGotoPaymentClicked);
        IabPaymentExtension extension = new IabPaymentExtension();
        extension.sessionState = sessionState;
        extension.url = url;
        extension.isCurrentLandingUrl = isCurrentLandingUrl;
        extension.isStartLoadingPayment = isStartLoadingPayment;
        extension.isStartLoadingLandingUrl = isStartLoadingLandingUrl;
        extension.showEverySessionIfEnabled = showEverySessionIfEnabled;
        extension.overrideOpenNewBrowserForCdl = overrideOpenNewBrowserForCdl;
        extension.onGotoPaymentClicked = onGotoPaymentClicked;
        extension.secondCallback = CapturingLambda.forExtension(extension, 1);
        // Non-finite intervals fall back to zero
        extension.showWithTimeInterval = Math.abs(showWithTimeInterval) <= Double.MAX_VALUE ? MathHelpers.roundValue(showWithTimeInterval) : 0.0;
        extension.firstCallback = CapturingLambda.forExtension(extension, 0);
        // Weak maps do not keep their keys alive, so an entry disappears once its key object is
        // otherwise unreachable.
        extension.weakEntries = new WeakHashMap<>();
        extension.weakObservers = new WeakHashMap<>();
        extension.guard = MessagingHelper.newObject();
        extension.callback = new PaymentExtensionCallback(extension);
        extension.holder = ValueHelpers.newHolder();
        extension.thirdCallback = CapturingLambda.forExtension(extension, 3);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return extension;
    }
}
