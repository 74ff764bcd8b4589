/*
 * Sends one HTTP GET to a request's URL through the app's request queue and returns the outcome
 * through a pending result tied to the caller's continuation. The request carries a redirect flag,
 * a caller context, the request's timeout and a tag. A callback on the fetch future handles the
 * response, while the pending result is completed with a handle built from the fetch. Any
 * exception during setup is logged and delivered to the pending result as an error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.RequestPriority;

import java.util.AbstractMap;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;

public final class ZeroBalancePinger {
    public ZeroBalancePinger() {
    }

    public static final Object pingZeroBalanceUrl(CoroutineHandle continuation, ZeroBalanceRequest zeroBalanceRequest) {
        boolean z;
        PendingResult obj = HatchBridgeKt.launchSingleton(continuation);
        try {
            RequestQueue requestQueue = (RequestQueue) ServiceLocator6.get(32789);
            String str = zeroBalanceRequest.url;
            HttpGet httpGet = new HttpGet(str);
            // Automatic redirects are turned off, so a redirect response reaches the handler
            // instead of being followed.
            HttpClientParams.setRedirecting(httpGet.getParams(), false);
            PingReason pingReason = zeroBalanceRequest.reason;
            // Only REDIRECT and REDIRECT_WITH_TIMEOUT_FALLBACK set the flag to "1"; every other
            // reason sends "0".
            if (pingReason == PingReason.REDIRECT || pingReason == PingReason.REDIRECT_WITH_TIMEOUT_FALLBACK) {
                z = true;
            } else {
                z = false;
            }
            String redirectFlag = z ? "1" : "0";
            String lookupString = StringTable12.lookupString(302);
            AbstractMap newMap2 = CollectionFactory.newMap();
            newMap2.put(lookupString, redirectFlag);
            newMap2.put("sanitizedUserAgent", "Facebook");
            CallerContext CallerContext = new CallerContext(null, "Zero_ZeroBalanceDetectionFb4AHttpRequest", "unknown", "unknown", "unknown", newMap2);
            FbUserSession currentSession = AppContext2.getSession();
            long secondsToMillis = AppUtils.secondsToMillis(zeroBalanceRequest.timeoutSeconds);
            HttpUriRequest httpUriRequest = (HttpUriRequest) httpGet;
            RequestBuilder createBuilderWithUser = RequestBuilderFactory.create(currentSession, zeroBalanceRequest.tag, (ResponseHandler) ResponseHandlers.INSTANCE, httpUriRequest);
            createBuilderWithUser.priority = RequestPriority.INTERACTIVE;
            // The millisecond timeout is cast to int, so a value above Integer.MAX_VALUE wraps.
            createBuilderWithUser.timeout = (int) secondsToMillis;
            createBuilderWithUser.callerContext = CallerContext;
            // When this config flag is on, the same millisecond value is also set as the request's
            // delay.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72341598752088984L)) {
                createBuilderWithUser.delayMs = secondsToMillis;
            }
            FetchHandle execute = requestQueue.execute(createBuilderWithUser.build());
            // The callback receives the same pending result and request, and it runs on the
            // executor looked up here.
            CallbackRegistrar.addCallback(new ZeroBalanceCallback(obj, zeroBalanceRequest), execute.future, MessagingHelpers2.getExecutor(16422));
            obj.complete(ButtonGroupModel.fromHandle(execute, zeroBalanceRequest, 54));
        } catch (Exception e) {
            Logger4.logError("Zero_ZeroBalanceDetectionFb4AHttpRequest", "exception while pinging URL: %s", zeroBalanceRequest.url, e);
            obj.resumeWith(MessagingHelpers2.wrapError(e));
        }
        // Both the success path and the error path end here, waiting on the pending result.
        return obj.awaitResult();
    }

    /**
     * Accepts an int and ignores it.
     */
    public ZeroBalancePinger(int i) {
    }
}
