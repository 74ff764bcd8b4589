package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting;

/**
 * Touches the JoinRequestApprovalSetting enum when this class is initialized, so the enum's values
 * are set up before later use.
 */
public abstract class JoinRequestSettingPreloader {
    public static final JoinRequestSettingPreloader $redex_init_class = null;

    // Loads the enum class early.
    static {
        JoinRequestApprovalSetting.values();
    }
}
