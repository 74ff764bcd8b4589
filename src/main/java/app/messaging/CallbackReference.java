/*
 * Wraps five one-argument callbacks in one Kotlin function-reference class. The constructor's
 * index chooses the owner class, method name and JVM signature passed to FunctionReferenceImpl.
 * invoke switches on the same stored index to run the matching body against the bound receiver.
 * Index 0 turns a fetched BatchDescriptor, or null, into a ClickIdState that it stores on the
 * ClickIdLoader, and may preload an appender. Index 1 reports a fetch failure, indexes 2 and 3
 * answer boolean checks, and any other index forwards a scroll event to MsgrInstantsFabPileHost.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackReference extends FunctionReferenceImpl implements Function1 {
    // Selects which of the merged function references this instance stands for.
    public final int $arity;

    /**
     * The index is stored before anything else because both the metadata chosen here and the body
     * that invoke runs depend on it. Any value outside 0 to 3 falls to the scroll-flip entry. The
     * reference is built with arity 1 and flags 0, with owner passed as the bound receiver that
     * invoke later casts.
     */
    public CallbackReference(Object owner, int i) {
        this.$arity = i;
        Class ownerClass;
        String signature;
        String name;
        switch (i) {
            case 0:
                ownerClass = ClickIdLoader.class;
                signature = "handleFetchSuccess(Lcom/facebook/browser/common/clickidconfig/ClickIDConfig;)V";
                name = "handleFetchSuccess";
                break;
            case 1:
                ownerClass = ClickIdLoader.class;
                signature = "handleFetchFailure(Ljava/lang/Throwable;)V";
                name = "handleFetchFailure";
                break;
            case 2:
                ownerClass = BugReportController.class;
                signature = "isCaptureTokenEnabled(Lcom/facebook/messaging/aware/gating/MsgAwareCaptureToken;)Z";
                name = "isCaptureTokenEnabled";
                break;
            case 3:
                ownerClass = MessengerHatchKitGating.class;
                signature = "isEnabledLatest(Lcom/facebook/auth/usersession/FbUserSession;)Z";
                name = "isEnabledLatest";
                break;
            default:
                ownerClass = MsgrInstantsFabPileHost.class;
                signature = "onScrollFlip(Lcom/facebook/messaging/quicksnap/consumption/preview/fabpile/MsgrInstantsFabPileScrollSide;)V";
                name = "onScrollFlip";
                break;
        }
        super(1, owner, ownerClass, name, signature, 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean z;
        Unit unit;
        switch (this.$arity) {
            case 0:
                // Index 0 consumes a BatchDescriptor and always returns Unit, whether the state
                // was stored or a failure was reported.
                BatchDescriptor batchDescriptor = (BatchDescriptor) obj;
                ClickIdLoader clickIdLoader = (ClickIdLoader) this.receiver;
                long share = ClickIdLoader.share;
                try {
                    // A null descriptor still produces a state, with every part null and status 3,
                    // so a fetch that yields nothing replaces the loader's previous pool instead
                    // of leaving it in place.
                    if (batchDescriptor == null) {
                        ClickIdState clickIdState2 = new ClickIdState((VersionedKey) null, (List) null, (List) null, (List) null, (List) null, 3);
                        // Both fields are written under the loader's monitor, so code synchronized
                        // on the loader sees the cleared unsubscribe handle and the new pool
                        // together.
                        synchronized (clickIdLoader) {
                            clickIdLoader.unsubscribeFromPool = null;
                            clickIdLoader.previousPool = clickIdState2;
                        }
                    } else {
                        VersionedKey key = batchDescriptor.key;
                        List<String> fb = batchDescriptor.fb;
                        List<String> constraint = batchDescriptor.constraint;
                        List<String> callback = batchDescriptor.callback;
                        VersionedKey versionedKey = new VersionedKey(key.meta, key.retryCount, key.versionStamp);
                        ClickIdPoolGate poolGate = clickIdLoader.cache;
                        List<ClickIdFieldConfig> fields = batchDescriptor.fields;
                        // The status is 3 when the fb list is empty and 2 otherwise. For example,
                        // fb = [] gives 3 and fb = ["a"] gives 2, so an empty list ends in the
                        // same status as a null descriptor.
                        ClickIdState clickIdState3 = new ClickIdState(versionedKey, fb, constraint, callback, fields, fb.isEmpty() ? 3 : 2);
                        synchronized (clickIdLoader) {
                            clickIdLoader.unsubscribeFromPool = null;
                            clickIdLoader.previousPool = clickIdState3;
                        }
                        // Preloading runs only when the gate's source is an FbUserSession and the
                        // config flag is on. Its failures are logged and swallowed here, so they
                        // never reach the outer catch and are not reported as fetch failures.
                        if ((poolGate.source instanceof FbUserSession) && CoroutineUtils.isEnabled(MobileConfigProvider.getConfigSnapshot(), 36318226275513293L)) {
                            try {
                                ClickIdLoader.preloadAppender(clickIdLoader);
                            } catch (Throwable th) {
                                Logger4.logError(StringTable13.getStringByIndex(773), "Failed to preload click ID appender", th);
                            }
                        }
                    }
                    unit = Unit.INSTANCE;
                } catch (Throwable th2) {
                    ClickIdLoader.reportFailure(clickIdLoader, th2);
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                Throwable th3 = (Throwable) obj;
                // Index 1 rejects a null throwable before handing it to the loader's failure
                // reporting.
                Preconditions2.checkNotNull(th3);
                ClickIdLoader.reportFailure((ClickIdLoader) this.receiver, th3);
                return Unit.INSTANCE;
            case 2:
                CaptureTokenResult captureTokenResult = (CaptureTokenResult) obj;
                Preconditions2.checkNotNull(captureTokenResult);
                BugReportController bugReportController = (BugReportController) this.receiver;
                // The token check runs while holding the controller's lock, so it cannot
                // interleave with other code that synchronizes on that lock.
                synchronized (bugReportController.lock) {
                    z = BugReportController.isTokenAccepted(captureTokenResult, bugReportController, null);
                }
                return Boolean.valueOf(z);
            case 3:
                // The argument is only null-checked; the boolean returned comes from a static gate
                // and does not depend on the session passed in.
                Preconditions2.checkNotNull(obj);
                return Boolean.valueOf(MessengerHatchKitGating.isHatchKitEnabled());
            default:
                // Passes true as the third argument on every scroll event forwarded to the host.
                FabPileScrollEvent fabPileScrollEvent = (FabPileScrollEvent) obj;
                Preconditions2.checkNotNull(fabPileScrollEvent);
                MsgrInstantsFabPileHost.transitionToState((MsgrInstantsFabPileHost) this.receiver, fabPileScrollEvent, true);
                return Unit.INSTANCE;
        }
    }
}
