/*
 * Runs one push token unregistration against the server from values captured at construction, then
 * records the outcome. run computes the request delay, builds the parameters, calls the
 * registrar's graph client and branches. A true result logs SUCCESS, an analytics event and a
 * success stage, then returns. A false result or a thrown exception logs a failure event with its
 * own stage, and both failure paths then log FAILED and clear the shared inProgress flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.push.fbpushtoken.UnregisterPushTokenParams;
import com.dalnera.common.notifications.push.intf.PushChannelType;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PushTokenUnregisterRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FacebookPushServerRegistrar$$ExternalSyntheticLambda0";
    public final PushRegistrar registrar;
    public final PushServiceType serviceType;
    public final String requestId;
    public final boolean immediate;
    public final FbUserSession session;
    public final boolean omitToken;
    public final String accountId;
    public final String deviceId;
    public final String token;
    public final String callerTag;
    public final String deviceToken;
    public final String source;
    public final AtomicBoolean inProgress;

    public PushTokenUnregisterRunnable(FbUserSession session, PushServiceType serviceType, PushRegistrar registrar, String requestId, String accountId, String deviceId, String token, String callerTag, String deviceToken, String source, AtomicBoolean inProgress, boolean immediate, boolean omitToken) {
        this.registrar = registrar;
        this.serviceType = serviceType;
        this.requestId = requestId;
        this.immediate = immediate;
        this.session = session;
        this.omitToken = omitToken;
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.token = token;
        this.callerTag = callerTag;
        this.deviceToken = deviceToken;
        this.source = source;
        this.inProgress = inProgress;
    }

    @Override
    public final void run() {
        PushRegistrar pushRegistrar = this.registrar;
        PushServiceType pushServiceType = this.serviceType;
        String requestId = this.requestId;
        boolean immediate = this.immediate;
        FbUserSession fbUserSession = this.session;
        boolean omitToken = this.omitToken;
        String accountId = this.accountId;
        String deviceId = this.deviceId;
        String token = this.token;
        String callerTag = this.callerTag;
        String deviceToken = this.deviceToken;
        String source = this.source;
        AtomicBoolean atomicBoolean = this.inProgress;
        String serviceTypeName = pushServiceType.name();
        int delay;
        // An immediate request uses no delay; otherwise the delay comes from a config long read
        // with 30000 as its default and is narrowed to int.
        if (immediate) {
            delay = 0;
        } else {
            delay = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getLong(36603029853379169L, 30000L);
        }
        // With omitToken set, the parameters carry null instead of the token, while the status
        // logs below still receive the original token.
        UnregisterPushTokenParams params = omitToken ? new UnregisterPushTokenParams(null, accountId, deviceId, requestId, delay)
                : new UnregisterPushTokenParams(token, accountId, deviceId, requestId, delay);
        try {
            RequestOptions options = new RequestOptions();
            // A null or empty device token leaves the options field unset.
            if (!StringUtils.isNullOrEmpty(deviceToken)) {
                options.deviceToken = deviceToken;
            }
            PushTokenGraphClient graphClient = (PushTokenGraphClient) pushRegistrar.graphClientProvider.get();
            RequestParams requestParams = (RequestParams) pushRegistrar.requestParamsProvider.get();
            // The providers are read from the registrar on every run. Only a result that
            // CollectionFactory.isTrue accepts counts as success; any other result takes the
            // server_returned_false path.
            if (CollectionFactory.isTrue(graphClient.unregisterToken(fbUserSession, CallerContext.fromClass(PushRegistrar.class, callerTag), requestParams, options, params))) {
                ((PushStatusLogger) pushRegistrar.statusLoggerProvider.get()).logStatus(fbUserSession, "SUCCESS", token, serviceTypeName);
                AnalyticsLogger logger = AnalyticsLoggerProvider.getLogger(fbUserSession);
                PushChannelType channelType = PushChannelCodes.toChannelType(pushServiceType);
                PushProvider provider = PushProvider.FB;
                NullChecks.checkArgumentNotNull(logger, 0);
                NullChecks.checkParameterNotNull(requestId);
                // Any exception raised while building or logging this event is still inside the
                // try, so it is reported through the exception path even though the server call
                // succeeded.
                AnalyticsEvent2 event = logger.createEvent(StringTable11.getString(1501));
                PushServiceKind serviceKind = PushEventLogger.toServiceKind(channelType);
                event.isSampled();
                event.addEnum(PushRequestType.TOKEN_UNREGISTRATION, "request_type");
                event.addString("request_id", requestId);
                event.addEnum(provider, "universe");
                event.addEnum(serviceKind, SharedStrings.get(1651));
                event.addString(SharedStrings.get(126), source);
                event.addEnum(PushServiceSubType.INVALID, "service_sub_type");
                event.log();
                // Success returns here, so the FAILED status and the inProgress reset at the end
                // run only on the two failure paths.
                PushRegistrar.logUnregistrationStage(fbUserSession, pushServiceType, requestId, "after_success");
                return;
            }
            PushEventLogger eventLogger = PushEventLoggers.DEFAULT;
            AnalyticsLogger logger = AnalyticsLoggerProvider.getLogger(fbUserSession);
            PushChannelType channelType = PushChannelCodes.toChannelType(pushServiceType);
            eventLogger.logFailure(logger, PushProvider.FB, channelType, requestId, "server_returned_false", source);
            PushRegistrar.logUnregistrationStage(fbUserSession, pushServiceType, requestId, "after_server_returned_false");
        } catch (Exception e) {
            Logger4.logError("FacebookPushServerRegistrar",
                    String.format("[PushTokenUnreg] Graph unregister threw: serviceType=%s, requestId=%s", serviceTypeName, requestId), e);
            PushEventLogger eventLogger = PushEventLoggers.DEFAULT;
            AnalyticsLogger logger = AnalyticsLoggerProvider.getLogger(fbUserSession);
            PushChannelType channelType = PushChannelCodes.toChannelType(pushServiceType);
            // The caught exception's message, which may be null, becomes the logged failure
            // reason.
            eventLogger.logFailure(logger, PushProvider.FB, channelType, requestId, e.getMessage(), source);
            PushRegistrar.logUnregistrationStage(fbUserSession, pushServiceType, requestId, "after_exception");
        }
        ((PushStatusLogger) pushRegistrar.statusLoggerProvider.get()).logStatus(fbUserSession, "FAILED", token, serviceTypeName);
        // The flag is passed in by the constructor's caller; this runnable only ever sets it
        // false, and only after the FAILED status is logged.
        atomicBoolean.set(false);
    }
}
