/*
 * Decides whether the message-list reset feature applies to one thread. It is on for
 * encrypted-like threads and for direct, group or channel threads, and off for everything else.
 * The decision is made fresh on each call from the stored key.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.internal.Intrinsics;

public final class ResetMessageListConfig implements FeatureGate7 {
    public final ThreadKey threadKey;

    public ResetMessageListConfig(ThreadKey threadKey2) {
        Intrinsics.checkNotNullParameter(threadKey2, "threadKey");
        this.threadKey = threadKey2;
    }

    @Override
    public final boolean isEnabled() {
        ThreadKey threadKey2 = this.threadKey;
        return threadKey2.isEncryptedLike() || threadKey2.isDirectOrGroupOrChannel();
    }
}
