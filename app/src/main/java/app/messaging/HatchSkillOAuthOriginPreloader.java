package app.messaging;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;

public abstract class HatchSkillOAuthOriginPreloader {
    /**
     * Always null; reading it only forces this class to initialize.
     */
    public static final HatchSkillOAuthOriginPreloader $redex_init_class = null;

    // Loads the enum class together with this one.
    static {
        HatchSkillOAuthOrigin.values();
    }
}
