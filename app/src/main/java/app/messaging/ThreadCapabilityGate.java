/*
 * Static checks that combine a thread's capability set and thread key type with mobile config
 * flags. isAvailableFor needs capability 245 and an app-level flag. isEligible applies the same
 * thread-type and capability rules under either value of one user flag, and then a final user flag
 * decides the result.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class ThreadCapabilityGate {
    /**
     * Fails fast on a null capability set before either condition is read.
     */
    public static final boolean isAvailableFor(Capabilities caps) {
        Preconditions2.checkParameter(caps, 1);
        return caps.has(245) && CommonHelpers.readBoolean(MobileConfigProvider.getAppConfig(), 36318642886948379L);
    }

    /**
     * Both branches need capability 256, need capability 21 to be absent, and need a plain
     * one-to-one or group key. An encrypted one-to-one or encrypted group-like key also counts,
     * but only when flag 72340885787843646L is on.
     */
    public static final boolean isEligible(ThreadKey threadKey, Capabilities capabilities) {
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(72340885788433472L)) {
            // Because && binds tighter than ||, this reads as: no 256, or has 21, or a thread type
            // that is neither plain one-to-one/group nor (encrypted and flag on).
            if (!capabilities.has(256) || capabilities.has(21)
                    || !ThreadKey.isOneToOneKey(threadKey) && !ThreadKey.isGroupKey(threadKey)
                    && (!ThreadKey.isEncryptedOneToOneKey(threadKey) && !threadKey.isEncryptedGroupLike()
                    || !((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(72340885787843646L))) {
                return false;
            }
        } else {
            // This branch reads the encrypted-thread flag through checkGate with the default
            // options, not through a direct getBoolean.
            boolean isSupported1to1Message = ThreadKey.isOneToOneKey(threadKey) || ThreadKey.isGroupKey(threadKey);
            boolean isSupported1to1ThreadType;
            if (ThreadKey.isEncryptedOneToOneKey(threadKey) || threadKey.isEncryptedGroupLike()) {
                isSupported1to1ThreadType = CoroutineUtils.checkGate(MobileConfigOptions.DEFAULT_OPTIONS, MobileConfigProvider.getUserConfig(), 72340885787843646L);
            } else {
                isSupported1to1ThreadType = false;
            }
            if (!isSupported1to1Message && !isSupported1to1ThreadType) {
                return false;
            }
            // The capability test comes after the thread-type test here, but it rejects the same
            // cases as the combined condition in the other branch.
            if (!capabilities.has(256) || capabilities.has(21)) {
                return false;
            }
        }
        // A thread that passes every rule above is still only eligible when this last flag is on.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(72340885785812022L)) {
            return true;
        }
        return false;
    }
}
