/*
 * Dispatches two-argument calls on kind to one of three targets. Kind 0 loads the cache-key native
 * library and returns an initialized CdnCacheKeyGenerator. Kind 1 asks the receiver
 * FetchStateFactory for a fetch state. Every other kind logs a failed by-id fetch through the
 * receiver NoteNotificationOpener and returns Unit. Kind 0 never reads the receiver.
 */
package app.messaging;

import com.facebook.presence.note.notify.opener.NoteNotificationOpener;
import com.facebook.soloader.SoLoader;
import com.meta.images.cachekey.jni.CdnCacheKeyGenerator;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference shared by several two-argument targets, chosen by kind.
public final class CdnCacheKeyFunctionRef
        extends FunctionReferenceImpl implements SuspendFunction2 {

    /**
     * Chooses the recorded target and the invoke branch. Any value other than 0 and 1 takes the
     * default branch.
     */
    public final int kind;

    public CdnCacheKeyFunctionRef(Object receiver, int kind) {
        super((kind == 0 ? 2 : kind == 1 ? 2 : kind == 2 ? 2 : 2), receiver,
            (kind == 0 ? CdnKeyGeneratorFactory.class : kind == 1 ? FetchStateFactory.class : kind == 2 ? NoteNotificationOpener.class : NoteNotificationOpener.class),
            (kind == 0 ? "createNativeGenerator" : kind == 1 ? "createFetchState" : kind == 2 ? "reportFetchThrew" : "reportFetchThrew"),
            (kind == 0 ? "createNativeGenerator(Ljava/lang/String;Z)Lcom/meta/images/cachekey/CdnKeyGenerator;" : kind == 1 ? "createFetchState(Lcom/facebook/imagepipeline/producers/Consumer;Lcom/facebook/imagepipeline/producers/ProducerContext;)Lcom/facebook/imagepipeline/internal/network/FbFetchState;" : kind == 2 ? "reportFetchThrew(Lcom/facebook/presence/note/notify/opener/NoteNotificationTapResolver$FetchKind;Ljava/lang/Exception;)V" : "reportFetchThrew(Lcom/facebook/presence/note/notify/opener/NoteNotificationTapResolver$FetchKind;Ljava/lang/Exception;)V"), 0);
        this.kind = kind;
    }

    @Override public Object invoke(Object arg, Object arg2) {
        switch (kind) {
        case 0: {
            String str = (String) arg;
            boolean z = RuntimeHelpers.unboxBoolean(arg2);
            Preconditions2.checkNotNull(str);
            // The native library is loaded before the generator object is created and used.
            SoLoader.loadLibrary("images_cdn_cache_key_jni");
            CdnCacheKeyGenerator cdnCacheKeyGenerator = new CdnCacheKeyGenerator();
            // Logging is switched on before initialization, and only when arg2 unboxes to true.
            if (z) {
                cdnCacheKeyGenerator.enableLogging();
            }
            String strInitializeKeyGenerator = cdnCacheKeyGenerator.initializeKeyGenerator(str);
            // Initialization reports a status string. Anything other than exactly "SUCCESS", null
            // included, is thrown through CommonHelpers.illegalState with the status appended.
            if (!"SUCCESS".equals(strInitializeKeyGenerator)) {
                throw CommonHelpers.illegalState("CDN cache key lib init failed: ", strInitializeKeyGenerator);
            }
            return cdnCacheKeyGenerator;
        }
        case 1: {
            ImageConsumer imageConsumer = (ImageConsumer) arg;
            Marker4 marker4 = (Marker4) arg2;
            Preconditions2.checkNotNull(imageConsumer);
            Preconditions2.checkArgument(marker4);
            return ((FetchStateFactory) this.receiver).createFetchState(imageConsumer, marker4);
        }
        default:
            PromptResponseType promptResponseType = (PromptResponseType) arg;
            Throwable th = (Throwable) arg2;
            // expectedOrdinal is 1 when checkBothNotNull returns true and 0 otherwise. It is the
            // only non-zero ordinal accepted below.
            int expectedOrdinal = CommonHelpers.checkBothNotNull(promptResponseType, th) ? 1 : 0;
            NoteNotificationOpener noteNotificationOpener = (NoteNotificationOpener) this.receiver;
            int ordinal = promptResponseType.ordinal();
            String str2;
            // Ordinal 0 logs under the status key. An ordinal equal to expectedOrdinal logs under
            // the note-prompt key, and any other value throws from CoroutineUtils.noWhenBranch.
            // For example, when expectedOrdinal is 0, every non-zero ordinal throws.
            if (ordinal != 0) {
                if (ordinal != expectedOrdinal) {
                    throw CoroutineUtils.noWhenBranch();
                }
                str2 = "note_prompt_notification_fetch_threw";
            } else {
                str2 = "status_notification_fetch_threw";
            }
            NoteNotificationOpener.logFetchError(noteNotificationOpener, str2, "The by-id fetch threw; the notification tap resolves to a load failure", th);
            return Unit.INSTANCE;
        }
    }
}
