/*
 * Assembles a PaymentContext from the given params and callbacks. Executors, a PttManager and
 * gating are each fetched from their static providers on every call.
 */
package app.messaging;

import com.facebook.fbpay.executor.FBFBPayExecutorsProvider;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;
import com.facebook.fbpay.ptt.pttmanagerprovider.FBPttManagerProvider;

import kotlin.jvm.functions.Function1;

public abstract class FBPayRequestFactory {
    public static final PaymentContext create(PaymentParams paymentParams, Function1 function1, Function1 function12, Function1 function13) {
        ExecutorProvider executorProvider = FBFBPayExecutorsProvider.getExecutors();
        PaymentRequest paymentRequest = paymentParams.paymentRequest;
        PttManager pttManager = FBPttManagerProvider.getPttManager();
        PaymentGating paymentGating = BlueFBPayGatingProvider.getGating();
        // paymentParams is passed whole and its paymentRequest is also passed on its own. The
        // callbacks arrive in a different order than received: function1, then function13, then
        // function12 last.
        PaymentContext paymentContext = new PaymentContext(paymentParams, paymentGating, executorProvider, paymentRequest, pttManager, function1, function13, function12);
        return paymentContext;
    }
}
