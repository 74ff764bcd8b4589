/*
 * Runs one of several deferred jobs selected by third, casting first and second to whatever that
 * job needs. Job 0 asks a billing service for its billing configuration: it checks the client's
 * state and reads the service binder under the client's lock. It then sends either a legacy parcel
 * or a bundle carrying serialized request metadata and params. Every failure path reports the
 * error and calls the callback with a null value. Jobs 1 and 2 extend a stats map from a nested
 * Callable with a retry or 503 reason. Any other value builds a segment info map from a
 * PlaybackSession.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;

import app.nornevia.extension.OwnVersion;

import com.android.billingclient.api.n;
import com.android.billingclient.api.y;
import com.android.billingclient.r1;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import redex.$StoreFenceHelper;

public final class ReportTask implements Callable {
    public final Object first;
    public final Object second;
    /**
     * Selects the job in call: 0 for the billing config, 1 and 2 for retry stats, and any other
     * value for segment info. first and second are cast per job, so a wrong pairing fails with
     * ClassCastException.
     */
    public final int third;

    public ReportTask(Object first, Object second, int third) {
        this.third = third;
        this.second = second;
        this.first = first;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Map infoMap;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (this.third) {
            case 0: {
                // Here second is the client and first the callback. The callback gets exactly one
                // onResult on each failure path. On the send paths it is instead handed to the
                // object whose binder goes out with the request.
                BillingClientImpl client = (BillingClientImpl)secondValue;
                BillingCallback callback = (BillingCallback)firstValue;
                try {
                    // The feature check runs first. If it fails, the request is answered as
                    // service disconnected before supportsConfig or the binder are looked at.
                    if(BillingClientImpl.checkFeature(client, PollTimings.maxDelayMs)) {
                        if(client.supportsConfig) {
                            Object lock = client.lock;
                            r1 service = null;
                            // The binder is read under client.lock and then used from the local
                            // copy, so a concurrent change to serviceBinder cannot swap it partway
                            // through this request.
                            synchronized(lock) {
                                service = client.serviceBinder;
                            }
                            // A missing binder after a passed feature check is reported with
                            // DISCONNECTED and UNKNOWN_ERROR, with no cause list.
                            if(service == null) {
                                BillingResult missingResult = BillingHolder.DISCONNECTED;
                                BillingErrorType missingError = BillingErrorType.UNKNOWN_ERROR;
                                BillingLogger.error("BillingClient", "getBillingConfig got an exception.", null);
                                BillingMethod missingMethod = BillingMethod.GET_BILLING_CONFIG_ASYNC;
                                BillingClientImpl.reportErrorWithCause(client, missingResult, missingMethod, missingError, null);
                                callback.onResult(null, missingResult);
                                return null;
                            }
                            // The legacy parcel path is taken unless both PollTimings.active and
                            // playLibraryEnabled are true; only then is the serialized metadata
                            // request built.
                            if(!PollTimings.active || !client.playLibraryEnabled) {
                                String legacyPackage = client.context.getPackageName();
                                String legacyVersion = client.playLibraryVersion;
                                String accountId = client.accountId;
                                long sessionId = (long)client.sessionId;
                                Bundle legacyBundle = CollectionUtils2.newBundle();
                                BillingLogger.putRequestParams(legacyBundle, legacyVersion, accountId, sessionId);
                                if(!TextUtils.isEmpty(null)) {
                                    legacyBundle.putString("accountName", null);
                                }
                                BillingListener legacyListener = client.listener;
                                int legacyRequestId = client.requestId;
                                // The caller's callback, the client's listener and the request id
                                // are stored on the object whose binder is sent with the request,
                                // so the result is delivered through it rather than returned here.
                                n legacyCallback = new n();
                                // begin returns a token that end takes back, bracketing the
                                // callback setup.
                                int legacyTrace = TraceLogger2.begin(-2039827289);
                                legacyCallback.A02 = callback;
                                legacyCallback.A01 = legacyListener;
                                legacyCallback.A00 = legacyRequestId;
                                TraceLogger2.end(-827460296, legacyTrace);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Parcel data is positional, so the writes below must stay in this
                                // order: the bundle after the int 1, and the callback binder last.
                                Parcel request = r1.A01(service);
                                request.writeInt(18);
                                request.writeString(legacyPackage);
                                request.writeInt(1);
                                legacyBundle.writeToParcel(request, 0);
                                request.writeStrongBinder(legacyCallback.asBinder());
                                Parcel reply = Parcel.obtain();
                                try {
                                    service.A00.transact(1301, request, reply, 0);
                                    // readException rethrows an exception recorded in the reply.
                                    // That exception then lands in the catch blocks below and is
                                    // reported through the callback.
                                    reply.readException();
                                }
                                finally {
                                    request.recycle();
                                    reply.recycle();
                                }
                                return null;
                            }
                            // The metadata is built as a series of field writes through the same
                            // builder. Each write sets its field and ors one bit into bitField0_:
                            // 8, 1, 0x10, 0x20 and, when available, 4.
                            String libraryVersion = client.playLibraryVersion;
                            Context context = client.context;
                            Bundle bundle = CollectionUtils2.newBundle();
                            ValueBuilder requestBuilder = new ConfigRequestBuilder();
                            ConfigRequest withVersion = (ConfigRequest)MailboxUtil.buildValue(requestBuilder);
                            withVersion.getClass();
                            // getClass on libraryVersion throws NullPointerException when
                            // playLibraryVersion is null. The generic catch turns that into an
                            // ERROR result.
                            libraryVersion.getClass();
                            withVersion.bitField0_ = 8 | withVersion.bitField0_;
                            withVersion.playBillingLibraryVersion_ = libraryVersion;
                            ConfigRequest withRequiredVersion = (ConfigRequest)MailboxUtil.buildValue(requestBuilder);
                            withRequiredVersion.bitField0_ = 1 | withRequiredVersion.bitField0_;
                            withRequiredVersion.requiredBillingVersion_ = 24;
                            String callingPackage = context.getPackageName();
                            ConfigRequest withPackage = (ConfigRequest)MailboxUtil.buildValue(requestBuilder);
                            withPackage.getClass();
                            withPackage.bitField0_ = 0x10 | withPackage.bitField0_;
                            withPackage.callingPackage_ = callingPackage;
                            ConfigRequest withMethod = (ConfigRequest)MailboxUtil.buildValue(requestBuilder);
                            withMethod.getClass();
                            withMethod.bitField0_ = 0x20 | withMethod.bitField0_;
                            withMethod.playBillingLibraryMethod_ = "getBillingConfig";
                            // A missing package info only logs a warning, and the request then
                            // goes out without the appVersion_ field set.
                            try {
                                int versionCode = OwnVersion.versionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                                ConfigRequest withAppVersion = (ConfigRequest)MailboxUtil.buildValue(requestBuilder);
                                withAppVersion.getClass();
                                withAppVersion.bitField0_ = 4 | withAppVersion.bitField0_;
                                withAppVersion.appVersion_ = String.valueOf(versionCode);
                            }
                            catch(PackageManager.NameNotFoundException e) {
                                BillingLogger.warn("DelegationApiParamsBuilder", "No version code is found!");
                            }
                            // The metadata is taken from the builder only after every field write;
                            // it is serialized under REQUEST_METADATA below.
                            ProtoContainer metadata = (ConfigRequest)requestBuilder.build();
                            ParamsBuilderImpl paramsBuilder = new ParamsBuilderImpl();
                            ValueBuilder versionValueBuilder = new ValueBuilderImpl();
                            Object builtVersionValue = MailboxUtil.buildValue(versionValueBuilder);
                            DefaultInstance versionValue = (DefaultInstance)builtVersionValue;
                            versionValue.getClass();
                            // Both param values are set the same way, with kindCase_ 3 and a
                            // String in kind_. They are keyed PLAY_BILLING_LIBRARY_VERSION and
                            // CALLING_PACKAGE.
                            versionValue.kindCase_ = 3;
                            versionValue.kind_ = libraryVersion;
                            paramsBuilder.putParam(((DefaultInstance)versionValueBuilder.build()), "PLAY_BILLING_LIBRARY_VERSION");
                            ValueBuilder packageValueBuilder = new ValueBuilderImpl();
                            String packageName = context.getPackageName();
                            DefaultInstance packageValue = (DefaultInstance)MailboxUtil.buildValue(packageValueBuilder);
                            packageValue.getClass();
                            packageValue.kindCase_ = 3;
                            packageValue.kind_ = packageName;
                            paramsBuilder.putParam(((DefaultInstance)packageValueBuilder.build()), "CALLING_PACKAGE");
                            ProtoContainer params = paramsBuilder.build();
                            // The service receives the metadata and params as serialized byte
                            // arrays inside the bundle, not as separate parcel fields.
                            bundle.putByteArray("REQUEST_METADATA", metadata.toByteArray());
                            bundle.putByteArray("REQUEST_PARAMS", params.toByteArray());
                            if(!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            BillingListener listener = client.listener;
                            int requestId = client.requestId;
                            y configCallback = new y();
                            int callbackTrace = TraceLogger2.begin(6618671);
                            configCallback.A02 = callback;
                            configCallback.A01 = listener;
                            configCallback.A00 = requestId;
                            TraceLogger2.end(-2030043649, callbackTrace);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            int callTrace = TraceLogger2.begin(1480250020);
                            // On this path the bundle goes through MailboxUtil.writeBundle before
                            // the callback binder. No reply parcel or recycle step appears here.
                            Parcel configParcel = r1.A01(service);
                            MailboxUtil.writeBundle(bundle, configParcel);
                            configParcel.writeStrongBinder(configCallback.asBinder());
                            service.A03(configParcel, 2001);
                            TraceLogger2.end(68209408, callTrace);
                            return null;
                        }
                        // Reached when the feature check passed but the client lacks config
                        // support. It is reported as NOT_SUPPORTED with no cause.
                        BillingLogger.warn("BillingClient", "Current client doesn\'t support get billing config.");
                        BillingErrorType unsupportedError = BillingErrorType.NOT_SUPPORTED_ERROR;
                        BillingMethod unsupportedMethod = BillingMethod.GET_BILLING_CONFIG_ASYNC;
                        BillingClientImpl.reportError(client, BillingHolder.NOT_SUPPORTED, unsupportedMethod, unsupportedError);
                        callback.onResult(null, BillingHolder.NOT_SUPPORTED);
                        return null;
                    }
                    BillingLogger.warn("BillingClient", "Service disconnected.");
                    BillingErrorType disconnectedError = BillingErrorType.SERVICE_DISCONNECTED_ERROR;
                    BillingMethod disconnectedMethod = BillingMethod.GET_BILLING_CONFIG_ASYNC;
                    BillingClientImpl.reportError(client, BillingHolder.DISCONNECTED, disconnectedMethod, disconnectedError);
                    callback.onResult(null, BillingHolder.DISCONNECTED);
                    return null;
                }
                catch(DeadObjectException e) {
                    BillingResult deadResult = BillingHolder.DISCONNECTED;
                    BillingErrorType deadError = BillingErrorType.EXCEPTION_ERROR;
                    BillingLogger.error("BillingClient", "getBillingConfig got an exception.", e);
                    BillingMethod deadMethod = BillingMethod.GET_BILLING_CONFIG_ASYNC;
                    List deadCause = ErrorUtils.wrap(e);
                    BillingClientImpl.reportErrorWithCause(client, deadResult, deadMethod, deadError, deadCause);
                    callback.onResult(null, deadResult);
                    return null;
                }
                catch(Exception e) {
                    BillingResult failedResult = BillingHolder.ERROR;
                    BillingErrorType failedError = BillingErrorType.EXCEPTION_ERROR;
                    BillingLogger.error("BillingClient", "getBillingConfig got an exception.", e);
                    BillingMethod failedMethod = BillingMethod.GET_BILLING_CONFIG_ASYNC;
                    List failedCause = ErrorUtils.wrap(e);
                    BillingClientImpl.reportErrorWithCause(client, failedResult, failedMethod, failedError, failedCause);
                    callback.onResult(null, failedResult);
                    return null;
                }
            }
            case 1: {
                // second must be a Callable that returns a mutable Map. That map is extended in
                // place with a too_many_retries reason, cancel false and first as the exception,
                // then returned.
                Map retryStats = (Map)((Callable)secondValue).call();
                retryStats.put("reason", "too_many_retries");
                retryStats.put("cancel", CollectionUtils2.falseValue());
                retryStats.put("exception", firstValue);
                return retryStats;
            }
            case 2: {
                // Same shape as job 1, but with the reason one_503.
                Map unavailableStats = (Map)((Callable)secondValue).call();
                unavailableStats.put("reason", "one_503");
                unavailableStats.put("cancel", CollectionUtils2.falseValue());
                unavailableStats.put("exception", firstValue);
                return unavailableStats;
            }
            default: {
                // Any third other than 0, 1 or 2 lands here, for example 3, with second a
                // PlaybackSession and first a SegmentState.
                PlaybackSession session = (PlaybackSession)secondValue;
                infoMap = PlaybackSession.newInfoMap(session);
                // segment_identifier is added only for SegmentFactoryInput segments, while start
                // and end times are added for every segment.
                if(((SegmentState)firstValue) instanceof SegmentFactoryInput) {
                    String segmentIdentifier = ((SegmentFactoryInput)(((SegmentState)firstValue))).segmentIdentifier;
                    infoMap.put("segment_identifier", segmentIdentifier);
                }
                infoMap.put("start_time_us", ((SegmentState)firstValue).startTimeUs);
                infoMap.put("end_time_us", ((SegmentState)firstValue).endTimeUs);
                break;
            }
        }
        // Only the default job reaches this return; every other case returns from inside its own
        // block.
        return infoMap;
    }
}
