/*
 * Starts a native image upload once an account session is available. invoke receives the session
 * and passes the captured mutation id, a long id derived from it, the local path and the retry
 * flag to the native entry point. It also passes progress and error callbacks built around the
 * shared UploadCallback, plus a key that UploadKeyProvider derives from that session.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.media.mediamessagingsdk.mdcoreuploadfacade.MDCoreE2EEMediaUploadMCFBridgejniDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageUploadStartCallback extends LambdaBase implements Function1 {
    public final String $mutationId;
    public final String $localPath;
    public final boolean $isRetry;
    public final UploadCallback $callback;
    public final String $mimeType;

    public ImageUploadStartCallback(UploadCallback callback, String mutationId, String localPath, String mimeType, boolean isRetry) {
        this.$mutationId = mutationId;
        this.$localPath = localPath;
        this.$isRetry = isRetry;
        this.$callback = callback;
        this.$mimeType = mimeType;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AccountSession accountSession = (AccountSession) obj;
        Preconditions2.requireNonNullAt(accountSession, 0);
        String str = this.$mutationId;
        // The mutation id is sent twice, once as a string and once converted by
        // ProviderFactory.toLongId; the fifth argument is false for every upload started here.
        MDCoreE2EEMediaUploadMCFBridgejniDispatcher.MDCoreE2EEStartImageUploadNative(
                accountSession,
                str,
                ProviderFactory.toLongId(str),
                this.$localPath,
                false,
                this.$isRetry,
                new UploadProgressCallback(this.$callback, this.$localPath, this.$mimeType),
                new UploadErrorCallback(this.$callback),
                UploadKeyProvider.keyFor(accountSession));
        return Unit.INSTANCE;
    }
}
