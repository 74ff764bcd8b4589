/*
 * Answers whether a feature is on for a thread by reading boolean config flags from the default
 * config context, choosing which flags by whether the thread key reports isEncryptedLike.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadKeyConfigChecker {
    public static final ThreadKeyConfigChecker INSTANCE = new ThreadKeyConfigChecker(0);

    public ThreadKeyConfigChecker() {
    }

    public final boolean isEnabledFor(ThreadKey threadKey) 
    {
        boolean variantKey = threadKey.isEncryptedLike();
        MobileConfigContext configContext = MobileConfigProvider.getDefaultContext();
        
        if (!variantKey)
        {
            return ((MobileConfigUnsafeContext) configContext).getBoolean(72342036837246734L);
        }
        
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configContext;
        // Encrypted-like keys need only one of two flags to be on; the || stops after the first
        // true read.
        return context.getBoolean(72342036837050123L) || context.getBoolean(72344115601422865L);
    }

    public ThreadKeyConfigChecker(int i) {
    }
}
