/*
 * Chooses which RTC upgrade restriction, if any, applies for a session. Three lazy flags gate the
 * work. When at least one holds, remote config switches and limits decide between hard block, soft
 * block, soft nudge and none, in that priority. Soft blocks and nudges are capped by counts kept
 * in shared preferences, and a capped count is reset to zero once its configured period has passed
 * since the stored timestamp.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class RtcUpgradePolicy {
    public final FbUserSession session;
    public final PreferencesProvider preferencesProvider;
    public final LazyFlag softNudgeFlag;
    public final LazyFlag softBlockFlag;
    public final LazyFlag hardBlockFlag;

    /**
     * The session must be non-null. The two flags built by RtcPolicyFlags receive this instance,
     * while the soft-block flag comes from Lazies by id.
     */
    public RtcUpgradePolicy(FbUserSession session) {
        NullChecks.checkNotNull(session);
        this.session = session;
        preferencesProvider = PreferenceProviders.create();
        Integer mode = LazyMode.DEFAULT_MODE;
        softNudgeFlag = RtcPolicyFlags.lazy(mode, this, 1);
        softBlockFlag = Lazies.ofId(mode, 104);
        hardBlockFlag = RtcPolicyFlags.lazy(mode, this, 0);
    }

    /**
     * If none of the three flags holds, no config or preference is read and NONE is returned
     * without logging.
     */
    public RtcUpgradeBlock determineBlock() {
        LazyFlag nudgeFlag = softNudgeFlag;
        if (!LazyValues.isTrue(nudgeFlag) && !LazyValues.isTrue(softBlockFlag) && !LazyValues.isTrue(hardBlockFlag)) {
            return RtcUpgradeBlock.NONE;
        }
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigs.get();
        boolean nudgeEnabled = context.B1R(36319592075180857L);
        boolean softBlockEnabled = context.B1R(36319592075246394L);
        boolean hardBlockEnabled = context.B1R(36319592075115320L);
        long maxNudges = context.BoV(36601067052275361L);
        long maxSoftBlocks = context.BoV(36601067052340898L);
        // reset periods are configured in days and compared in seconds
        long nudgeResetSeconds = context.BoV(36601067052406435L) * 86400L;
        long softBlockResetSeconds = context.BoV(36601067052471972L) * 86400L;
        long currentTimeMillis = System.currentTimeMillis();
        LazyInstance lazyPreferences = preferencesProvider.lazyPreferences;
        FbSharedPreferences preferences = PreferenceLookups.get(lazyPreferences);
        PreferenceKey nudgeCountKey = RtcUpgradePrefKeys.NUDGE_COUNT;
        int nudgeCount = preferences.getInt(nudgeCountKey, 0);
        FbSharedPreferences blockPreferences = PreferenceLookups.get(lazyPreferences);
        PreferenceKey softBlockCountKey = RtcUpgradePrefKeys.SOFT_BLOCK_COUNT;
        int softBlockCount = blockPreferences.getInt(softBlockCountKey, 0);
        // A missing timestamp defaults to now, so the elapsed time is zero and a capped count is
        // reset only when its reset period is zero or less.
        long nudgeTimestamp = PreferenceLookups.get(lazyPreferences).getLong(RtcUpgradePrefKeys.NUDGE_TIMESTAMP, currentTimeMillis);
        long secondsSinceSoftBlock = (currentTimeMillis - PreferenceLookups.get(lazyPreferences).getLong(RtcUpgradePrefKeys.SOFT_BLOCK_TIMESTAMP, currentTimeMillis)) / 1000L;
        long secondsSinceNudge = (currentTimeMillis - nudgeTimestamp) / 1000L;
        RtcUpgradeBlock block;
        // A flag and its matching config switch must both be true. If the hard-block flag is set
        // but its switch is off, evaluation moves on to the soft-block check.
        if (LazyValues.isTrue(hardBlockFlag) && hardBlockEnabled) {
            block = RtcUpgradeBlock.HARD_BLOCK;
        } else if (LazyValues.isTrue(softBlockFlag) && softBlockEnabled) {
            if (softBlockCount < maxSoftBlocks) {
                block = RtcUpgradeBlock.SOFT_BLOCK;
            } else if (secondsSinceSoftBlock >= softBlockResetSeconds) {
                PreferenceEditor editor = PreferenceEditors.edit(lazyPreferences);
                editor.putInt(softBlockCountKey, 0);
                editor.commitImmediately();
                block = RtcUpgradeBlock.SOFT_BLOCK;
            } else {
                block = RtcUpgradeBlock.NONE;
            }
        } else if (LazyValues.isTrue(nudgeFlag) && nudgeEnabled) {
            if (nudgeCount < maxNudges) {
                block = RtcUpgradeBlock.SOFT_NUDGE;
            } else if (secondsSinceNudge >= nudgeResetSeconds) {
                // Same reset rule as for soft blocks, committed immediately before SOFT_NUDGE is
                // returned.
                PreferenceEditor editor = PreferenceEditors.edit(lazyPreferences);
                editor.putInt(nudgeCountKey, 0);
                editor.commitImmediately();
                block = RtcUpgradeBlock.SOFT_NUDGE;
            } else {
                block = RtcUpgradeBlock.NONE;
            }
        } else {
            block = RtcUpgradeBlock.NONE;
        }
        // Every path past the early shortcut is logged, including NONE when a limit is reached.
        Logger4.log("MsgrRtcUpgradePolicyDeprecationUtil", StringUtils.concat("RUP Block determined: ", block));
        return block;
    }
}
