/*
 * Holds two deferred actions selected by kind. A nonzero kind opens a URL from a safety
 * intervention: it parses the string and lowercases the scheme. It routes the link through the
 * deep link router only when that scheme is on the handler's allowed list; otherwise it logs a
 * warning and files a soft error report. Kind 0 runs only when the feature is enabled and the
 * experiment store has no entry for the session and thread. It then records a moments thread for
 * the photo-bucket decoration, persists the store under its lock and requests a moments view model
 * update for that thread.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafetyInterventionAction extends Lambda implements Function0 {
    public final int kind;
    public final Object holder;
    public final Object keyOrSession;
    public final Object context;
    public final String url;

    /**
     * obj is the context, obj2 the thread key or session, and obj3 the holder; their runtime types
     * depend on kind.
     */
    public SafetyInterventionAction(Object obj, Object obj2, Object obj3, String str, int i) {
        this.kind = i;
        this.holder = obj3;
        this.keyOrSession = obj2;
        this.context = obj;
        this.url = str;
        super(0);
    }

    @Override 
    public final Object invoke() {
        Uri uri;
        if (this.kind != 0) {
            SafetyInterventionsActionHandler actionHandler = (SafetyInterventionsActionHandler) ServiceLocator7.get(((SafetyActionHandlerHolder) this.holder).handlerLazy);
            FbUserSession fbUserSession = (FbUserSession) this.keyOrSession;
            Context context = (Context) this.context;
            String str = this.url;
            // The session, context and URL are null-checked before parsing starts.
            RuntimeHelpers.checkNotNull3(fbUserSession, context, str);

            uri = null;
            // A SecurityException or UnsupportedOperationException during parsing leaves uri null.
            // The method then returns Unit without opening, warning or reporting.
            try {
                uri = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException unused) {
            }
            if (uri != null) {
                String scheme = uri.getScheme();
                // A URI without a scheme yields null here, and that null goes through the same
                // allow-list check as any other scheme.
                String lowerRoot = scheme != null ? MessagingHelpers2.toLowerRoot(scheme) : null;
                // only allow-listed URL schemes are opened
                if (ListUtils.contains(SafetyInterventionsActionHandler.ALLOWED_SCHEMES, lowerRoot)) {
                    DeepLinkRouter.open(context, uri, fbUserSession, (DeepLinkRouter) ServiceProviders.provider(148335).get(), EntryPoint7.MESSENGER_SAFETY_INTERVENTION_PLATFORM);
                    return Unit.INSTANCE;
                } else {
                    // A rejected scheme is both logged as a warning and sent to the error
                    // reporter, under the same tag.
                    String concatStrings = Strings2.concatStrings("Dropped external URL with unsupported scheme: ", lowerRoot);
                    Logger4.warn("SafetyInterventionsActionHandler", concatStrings);
                    ServiceLocator7.reporter(actionHandler.errorReporter).softReport("SafetyInterventionsActionHandler", concatStrings);
                    return Unit.INSTANCE;
                }
            }
        } else {
            PhotoBucketMustacheTextDecoration photoBucketMustacheTextDecoration = (PhotoBucketMustacheTextDecoration) this.holder;
            FbUserSession fbUserSession2 = photoBucketMustacheTextDecoration.session;
            if (ResultWrapper5.isEnabled(fbUserSession2)) {
                MomentsThreadRecorder recorder = (MomentsThreadRecorder) this.context;
                ThreadKey threadKey2 = (ThreadKey) this.keyOrSession;
                Preconditions2.checkArgNotNull(threadKey2);
                ServiceLocator7 serviceLocator7 = recorder.storeLazy;
                // When the store already holds an entry for this session and thread, nothing is
                // recorded, persisted or updated.
                if (((ExperimentStore) ServiceLocator7.get(serviceLocator7)).getEntry(fbUserSession2, threadKey2) == null) {

                    recorder.record(fbUserSession2, threadKey2, this.url);
                    ExperimentStore experimentStore = (ExperimentStore) ServiceLocator7.get(serviceLocator7);
                    // Persisting runs synchronized on the store instance, so it does not overlap
                    // other code that synchronizes on the same store.
                    synchronized (experimentStore) {
                            ExperimentStore.persist(fbUserSession2, experimentStore, false);
                    }
                    MomentsViewModelUpdater.update(MomentsUpdateArgs.forThread(threadKey2), (MomentsViewModelUpdater) ServiceLocator6.get(164386), 38L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
