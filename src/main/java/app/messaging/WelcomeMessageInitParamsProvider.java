/*
 * Supplies thread-init metadata that carries a thread view's welcome message, under the
 * OnWelcomeMessageReceivedSendMessageParamsMetadata key.
 */
package app.messaging;

import com.facebook.messaging.aibot.handlers.initparams.OnWelcomeMessageReceivedSendMessageParamsMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeMessageInitParamsProvider implements InitParamsProvider {
    public final MetadataKey metadataKey = OnWelcomeMessageReceivedSendMessageParamsMetadata.KEY;

    @Override
    public MetadataKey getKey() {
        return this.metadataKey;
    }

    /**
     * Returns null when the params have no welcome message, so no metadata is produced; otherwise
     * it wraps the message string. Null params fail the check first.
     */
    @Override
    public ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        Intrinsics.checkNotNull(threadViewParams);
        String str = threadViewParams.welcomeMessage;
        if (str == null) {
            return null;
        }
        return new OnWelcomeMessageReceivedSendMessageParamsMetadata(str);
    }
}
