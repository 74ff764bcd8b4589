/*
 * SignalLayerChecker whose first eight checks and isBlocked return false without any lookup, while
 * isBlocklistNineEnabled, isBlocklistTenEnabled and both limits still read ExperimentConfig with
 * the same keys as SessionBlocklistFlags. Each of those four first calls
 * ContinuationHelper.ensureInitialized(), and they can return true or non-zero values, so they are
 * not constant.
 */
package app.messaging;

public final class NoOpBlocklistFlags implements SignalLayerChecker {
    public NoOpBlocklistFlags() {}

    @Override
    public boolean isBlocklistOneEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistTwoEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistThreeEnabled() {
        return false;
    }

    @Override
    public boolean isBlocked(String id) {
        // False for any id, null included, since id is not examined and this class has no
        // blocklist set.
        return false;
    }

    @Override
    public boolean isBlocklistFourEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistFiveEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistSixEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistSevenEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistEightEnabled() {
        return false;
    }

    @Override
    public boolean isBlocklistNineEnabled() {
        // Called before the config fetch, in the same order as in the other three reading methods.
        ContinuationHelper.ensureInitialized();
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342552233127058L);
    }

    @Override
    public boolean isBlocklistTenEnabled() {
        ContinuationHelper.ensureInitialized();
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        var unsafeConfig = (com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config;
        return unsafeConfig.B1R(72342552233127058L) && unsafeConfig.B1R(72342552233651352L);
    }

    @Override
    public int getBlocklistLimitOne() {
        ContinuationHelper.ensureInitialized();
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readInt(config, 72624027210221423L);
    }

    @Override
    public int getBlocklistLimitTwo() {
        ContinuationHelper.ensureInitialized();
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readInt(config, 72624027210286960L);
    }

    /**
     * The int argument is discarded; this builds the same object as the no-arg constructor.
     */
    public NoOpBlocklistFlags(int ignored) {}
}
