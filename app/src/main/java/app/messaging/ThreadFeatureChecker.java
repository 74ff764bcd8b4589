package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers whether a thread-level feature is on, from the thread key's type and MobileConfig flags.
 * AI threads depend on either of two unsafe-context booleans. One-to-one, group and, in one
 * method, advanced-crypto threads depend on a separate parameter. Every other thread type, and a
 * null key, gives false.
 */
public final class ThreadFeatureChecker {
    public ThreadFeatureChecker() {}

    public final boolean isFeatureEnabled(FbUserSession fbUserSession, ThreadKey threadKey) {
        Intrinsics.checkNotNullParameter(fbUserSession, "fbUserSession");
        // The session is only null-checked. The answer depends on the key alone, and a null key
        // gives false instead of throwing.
        if (threadKey != null && threadKey.isAiOrMetaAi()) {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
            // Either flag is enough. The second flag is read only when the first is false.
            return context.getBoolean(36318380894008409L) || context.getBoolean(36318380894401626L);
        }
        return false;
    }

    public final boolean isFeatureEnabledForKey(ThreadKey threadKey) {
        if (threadKey == null) {
            return false;
        }
        // The AI check comes first, so an AI thread never reaches the one-to-one, group or crypto
        // parameter.
        if (threadKey.isAiOrMetaAi()) {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
            return context.getBoolean(36318380894008409L) || context.getBoolean(36318380894401626L);
        } else if (threadKey.isOneToOneOrGroup() || threadKey.isAdvancedCrypto()) {
            // Non-AI threads use a safe-context parameter, while the AI branch above reads the
            // unsafe context.
            return CoroutineErrors.getBooleanParam(MobileConfigProvider.getSafeContext(), 72340842837973976L);
        } else {
            return false;
        }
    }

    public final boolean isTypeEnabled(ThreadKey threadKey) {
        if (threadKey == null) {
            return false;
        }
        if (threadKey.isAiOrMetaAi()) {
            // AI threads are always enabled here, with no config lookup. Other one-to-one or group
            // threads need the parameter, and all other types are off.
            return true;
        }
        if (threadKey.isOneToOneOrGroup()) {
            return CoroutineErrors.getBooleanParam(MobileConfigProvider.getUnsafeContext(), 36318977894398030L);
        }
        return false;
    }

    public ThreadFeatureChecker(int i) {}
}
