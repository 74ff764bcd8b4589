package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting;

/**
 * Touches the JoinRequestApprovalSetting enum when this class is initialized, so its values are
 * built before later code reads them.
 */
public abstract class JoinRequestStatePreloader {
    public static final JoinRequestStatePreloader $redex_init_class = null;

    // Loads the enum class early.
    static {
        JoinRequestApprovalSetting.values();
    }
}
