/*
 * Returns true only for gemstone genai matchmaker thread keys whose mobile config flag is on; the
 * user session is validated, and the config read, only for such keys.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadKeyEligibility {
    public static final boolean isEligible(ThreadKey threadKey) {
        if (threadKey.isGemstoneGenaiMatchmaker()) {
            SharedHelpers.getUserSession().validate();
            if (CoroutineUtils.isEnabledForConfig(MobileConfigProvider.getConfig(), 72341448429347330L)) {
                return true;
            }
        }
        return false;
    }
}
