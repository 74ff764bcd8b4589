/*
 * Handles the result of an install referrer service connection: on success it parses UTM
 * parameters from the referrer string, stores them in preferences, logs them and ends the
 * performance marker for this instance. The timeout future and the cancelled and markerEnded flags
 * come from the constructor's caller and are shared with it. markerEnded records whether the
 * marker for instanceKey has ended, and the end steps here test and set it through
 * AtomicFlags.trySet or compareAndSet. Both callbacks first cancel the pending timeout future, and
 * onComplete runs after onServiceDisconnected and after each onSetupFinished call that is not
 * cancelled.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.invites.referrer.MessengerInstallReferrerFetcher;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
    /**
     * Read with get() and passed to FutureCallbacks.cancel at the start of both callbacks.
     */
    public final AtomicReference timeoutFuture;
    public final MessengerInstallReferrerFetcher fetcher;
    /**
     * Passed with marker id 515637249 on every logger call in this class, and to endWithError.
     */
    public final int instanceKey;
    /**
     * Only read here; if it is true when onSetupFinished runs, the whole result is ignored and
     * onComplete is not invoked.
     */
    public final AtomicBoolean cancelled;
    public final ReferrerStore referrerStore;
    public final AtomicBoolean markerEnded;
    public final Function0 onComplete;

    public InstallReferrerCallback(ReferrerStore referrerStore, MessengerInstallReferrerFetcher messengerInstallReferrerFetcher, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, AtomicReference atomicReference, Function0 function0, int i) {
        this.timeoutFuture = atomicReference;
        this.fetcher = messengerInstallReferrerFetcher;
        this.instanceKey = i;
        this.cancelled = atomicBoolean;
        this.referrerStore = referrerStore;
        this.markerEnded = atomicBoolean2;
        this.onComplete = function0;
    }

    @Override
    public void onServiceDisconnected() {
        FutureCallbacks.cancel((Future) this.timeoutFuture.get());
        MessengerInstallReferrerFetcher fetcher = this.fetcher;
        int instanceKey = this.instanceKey;
        // trySet decides whether this path annotates the error and ends the marker with code 4;
        // the two happen together or not at all.
        if (AtomicFlags.trySet(this.markerEnded)) {
            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerAnnotate(515637249, instanceKey, "error_type", ErrorTypeStrings.get(1153));
            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerEnd(515637249, instanceKey, (short) 4);
        }
        // Runs whether or not this path ended the marker.
        this.onComplete.invoke();
    }

    @Override
    public void onSetupFinished(int i) {
        FutureCallbacks.cancel((Future) this.timeoutFuture.get());
        MessengerInstallReferrerFetcher fetcher = this.fetcher;
        QuickPerformanceLogger logger = MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher);
        int instanceKey = this.instanceKey;
        logger.markerPoint(515637249, instanceKey, "callback_received");
        // Read once, so a cancel that lands after this point does not stop the processing below.
        boolean isCancelled = this.cancelled.get();
        String tag = TagStrings.get(911);
        if (!isCancelled) {
            try {
                // Code 0 takes the success path; code 1 only ends the marker with code 3 and
                // returns; code 2 and any other code end with an error and then close and release
                // the fetcher.
                if (i == 0) {
                    // An exception from getReferrerDetails or the two bundle reads is not caught
                    // by the inner handler but by the outer one, which reports callback_exception.
                    BundleHolder details = this.referrerStore.getReferrerDetails();
                    String referrer = details.bundle.getString("install_referrer");
                    long clickSeconds = details.bundle.getLong(BundleKeyStrings.get(180));
                    AtomicBoolean markerEnded = this.markerEnded;
                    // Zero or negative counts as absent and becomes null; otherwise seconds become
                    // milliseconds, for example 12 becomes 12000.
                    Long clickTimestampMs = clickSeconds > 0L ? Long.valueOf(clickSeconds * 1000L) : null;
                    try {
                        Map params;
                        // A null or empty referrer skips parsing and yields an empty map, so
                        // hasUtmParams ends false.
                        if (referrer == null || referrer.length() == 0) {
                            params = MapFactory.empty();
                        } else {
                            try {
                                // The referrer is cut to 2048 characters and parsed as a URI
                                // query. Only names in utmParamNames are kept, each value cut to
                                // 256 characters.
                                String truncated = StringHelpers.truncate(referrer, 2048);
                                // encodedQuery takes the string as already encoded, so
                                // getQueryParameter decodes escapes such as %20 when it reads a
                                // value.
                                Uri uri = new Uri.Builder().encodedQuery(truncated).build();
                                java.util.Set allowed = MessengerInstallReferrerFetcher.utmParamNames;
                                ArrayList list = CollectionHelpers.newArrayList();
                                // A name absent from the query adds nothing, and when a name
                                // appears more than once, getQueryParameter returns its first
                                // value.
                                Iterator iterator = allowed.iterator();
                                while (iterator.hasNext()) {
                                    String name = CollectionHelpers.nextString(iterator);
                                    String queryParameter = uri.getQueryParameter(name);
                                    if (queryParameter != null) {
                                        String value = StringHelpers.truncate(queryParameter, 256);
                                        if (value != null) {
                                            ProviderFactory.addPair(name, value, list);
                                        }
                                    }
                                }
                                params = MapFactory.fromPairs(list);
                            } catch (Exception e) {
                                Logger4.error(tag, "Failed to parse referrer parameters", e);
                                params = MapFactory.empty();
                            }
                        }
                        String source = MapLookups.getString("utm_source", params);
                        String campaign = MapLookups.getString("utm_campaign", params);
                        String content = MapLookups.getString("utm_content", params);
                        // Only the three UTM values decide this; other allowed names in params do
                        // not count, though they are still joined into the logged string below.
                        boolean hasUtmParams = source != null || campaign != null || content != null;
                        // The annotation is skipped when another path has already set markerEnded.
                        if (!markerEnded.get()) {
                            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerAnnotate(515637249, instanceKey, "has_utm_params", hasUtmParams);
                        }
                        if (hasUtmParams) {
                            ReferrerPrefs referrerPrefs = (ReferrerPrefs) ServiceLocator.get(132605);
                            if (source != null || campaign != null || content != null) {
                                // All four keys are removed before the new values go in, so a
                                // value missing from this referrer does not survive from an
                                // earlier one; a stored utm_content is cleared when only
                                // utm_source arrives.
                                PrefsEditor edit = PrefsHelpers.edit(referrerPrefs.prefs);
                                PrefKey sourceKey = ReferrerPrefKeys.UTM_SOURCE;
                                edit.remove(sourceKey);
                                PrefKey campaignKey = ReferrerPrefKeys.UTM_CAMPAIGN;
                                edit.remove(campaignKey);
                                PrefKey contentKey = ReferrerPrefKeys.UTM_CONTENT;
                                edit.remove(contentKey);
                                PrefKey timestampKey = ReferrerPrefKeys.TIMESTAMP;
                                edit.remove(timestampKey);
                                if (source != null) {
                                    edit.putString(sourceKey, source);
                                }
                                if (campaign != null) {
                                    edit.putString(campaignKey, campaign);
                                }
                                if (content != null) {
                                    edit.putString(contentKey, content);
                                }
                                MessagingUtils.putTimestampAndCommit(referrerPrefs.clockHolder.clock, edit, timestampKey);
                            }
                            // logReferrer receives the click time in milliseconds or null, the
                            // three UTM values, and every kept parameter joined with "&" through
                            // the transform from Transforms entry 29.
                            FbUserSession session = SessionHelpers.currentSession();
                            ((ReferrerLogger) ServiceLocator.get(132604))
                                    .logReferrer(session, null, clickTimestampMs, source, campaign, content,
                                    JoinHelpers.join("&", "", "", params.entrySet(), Transforms.get(29)));
                        }
                        // Ends the marker with code 2 only if trySet reports that no other path
                        // ended it first.
                        if (AtomicFlags.trySet(markerEnded)) {
                            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerEnd(515637249, instanceKey, (short) 2);
                        }
                    } catch (Exception e) {
                        Logger4.error(tag, "Error processing referrer data", e);
                        fetcher.endWithError("processing_exception", markerEnded, instanceKey);
                    } finally {
                        // endConnection runs before release on every exit from the success path,
                        // the error exit included.
                        MessengerInstallReferrerFetcher.endConnection(fetcher);
                        MessengerInstallReferrerFetcher.release(fetcher);
                    }
                } else {
                    AtomicBoolean markerEnded = this.markerEnded;
                    if (i == 1) {
                        // Only the path that flips markerEnded from false to true annotates and
                        // ends the marker with code 3.
                        if (markerEnded.compareAndSet(false, true)) {
                            // The key comes from StringTable entry 127 and is annotated with the
                            // string "true".
                            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerAnnotate(515637249, instanceKey, StringTable.get(127), "true");
                            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerAnnotate(515637249, instanceKey, "error_type", "service_unavailable");
                            MessengerInstallReferrerFetcher.getPerformanceLogger(fetcher).markerEnd(515637249, instanceKey, (short) 3);
                        }
                        // Returns without endConnection or release, but the outer finally still
                        // invokes onComplete.
                        return;
                    }
                    // Code 2 maps to feature_not_supported and any other code to
                    // unknown_response_code, both passed to endWithError with the shared
                    // markerEnded flag.
                    fetcher.endWithError(i != 2 ? "unknown_response_code" : "feature_not_supported", markerEnded, instanceKey);
                    MessengerInstallReferrerFetcher.endConnection(fetcher);
                    MessengerInstallReferrerFetcher.release(fetcher);
                }
            } catch (Exception e) {
                // Reached for failures outside the inner handler, such as from getReferrerDetails,
                // and reports callback_exception.
                Logger4.error(tag, "Error processing referrer response", e);
                fetcher.endWithError("callback_exception", this.markerEnded, instanceKey);
            } finally {
                // Runs on each call that was not cancelled, including the early return for code 1.
                this.onComplete.invoke();
            }
        }
    }
}
