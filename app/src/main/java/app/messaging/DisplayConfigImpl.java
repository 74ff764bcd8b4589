/*
 * Answers sharing queries from the experiment configuration, with each method fetching the config
 * anew and reading its own key. Most methods return a single boolean. getSharingOptions maps a
 * numeric mode to an icon style, shouldShare combines a gate flag with its arguments, and
 * canReport combines three keys through the unsafe context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class DisplayConfigImpl implements SharingDelegate {
    public FbUserSession userSession;

    @Override public IconStyle2 getSharingOptions() {
        ExperimentConfig exp3 = MobileConfigProvider.getExperimentConfig();
        // Mode 1 gives MONOCHROME and mode 2 gives LARGE_COLORED. Any other value, including 0 or
        // a negative number, falls back to COLORED.
        long mode = CoroutineUtils.getLong(exp3, 72623606307096227L);
        if (mode == 1L) return IconStyle2.MONOCHROME;
        if (mode == 2L) return IconStyle2.LARGE_COLORED;
        return IconStyle2.COLORED;
    }

    @Override public String getShareUrl() {
        ExperimentConfig exp2 = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.getString(exp2, 72905081282953700L);
    }

    @Override public boolean isShareable() {
        ExperimentConfig exp3 = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(exp3, 72342131330000816L);
    }

    @Override public boolean shouldShare(String str, boolean flag) {
        ExperimentConfig exp2 = MobileConfigProvider.getExperimentConfig();
        boolean reach = CoroutineUtils.getBoolean(exp2, 72342131326592924L);
        // The gate flag overrides everything: when it is off, no combination of arguments returns
        // true.
        if (!reach) return false;
        // A null or empty string shares without looking at flag; for example, ("", false) returns
        // true once the gate is on.
        if (str == null || str.length() == 0) return true;
        // With a non-empty string, flag true shares unless the skip key is set, and flag false
        // never shares.
        if (flag) {
            ExperimentConfig exp3 = MobileConfigProvider.getExperimentConfig();
            boolean skipOnShare = CoroutineUtils.getBoolean(exp3, 72342131327117215L);
            if (skipOnShare) return false;
            return true;
        }
        return false;
    }

    @Override public boolean isShared() {
        ExperimentConfig exp4 = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(exp4, 2378185140540876704L);
    }

    @Override public boolean canCopy() {
        ExperimentConfig exp2 = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(exp2, 72342131326396315L);
    }

    @Override public boolean canForward() {
        ExperimentConfig exp3 = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(exp3, 72342131327838120L);
    }

    @Override public boolean canDelete() {
        ExperimentConfig exp4 = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(exp4, 2378185140540942241L);
    }

    @Override public boolean canReport() {
        ExperimentConfig exp3 = MobileConfigProvider.getExperimentConfig();
        MobileConfigOptions opts = MobileConfigOptions.DEFAULT;
        // The cast assumes the experiment config is a MobileConfigUnsafeContext; otherwise it
        // throws ClassCastException.
        MobileConfigUnsafeContext unsafeExp = (MobileConfigUnsafeContext) exp3;
        // Short-circuit or: the second key is read only when the first returns false.
        boolean pairActive = unsafeExp.B1c(opts, 72340005321052657L)
                || unsafeExp.B1c(opts, 72340005321642487L);
        if (!pairActive) {
            return false;
        }
        // The result is this third key, reached only when at least one of the first two is true.
        return unsafeExp.B1R(72340005321708024L);
    }

}
