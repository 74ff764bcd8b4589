/*
 * Answers SignalLayerChecker queries from ExperimentConfig, fetched fresh on each call. Several
 * checks are gates: Two, Three, Five and Ten each call B1R on a shared key, the same one
 * isBlocklistNineEnabled reads, and only if that is true on a second key of their own. isBlocked
 * and isBlocklistEightEnabled build on isBlocklistThreeEnabled, and isBlocked also consults the
 * blocklist set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import java.util.Set;

public final class SessionBlocklistFlags implements SignalLayerChecker {
    /**
     * Its getValue result is cast to Set and searched for ids; a value of another type fails the
     * cast inside isBlocked.
     */
    public LazyValue4 blocklist;
    public FbUserSession session;

    @Override
    public boolean isBlocklistOneEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342552233323669L);
    }

    @Override
    public boolean isBlocklistTwoEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        var unsafeConfig = (com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config;
        // && short-circuits: if the shared key is false, the second B1R is not called and the
        // result is false.
        return unsafeConfig.B1R(72342552233127058L) && unsafeConfig.B1R(72342552233847963L);
    }

    @Override
    public boolean isBlocklistThreeEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        var unsafeConfig = (com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config;
        return unsafeConfig.B1R(72342552233127058L) && unsafeConfig.B1R(72342552233782426L);
    }

    @Override
    public boolean isBlocked(String id) {
        Preconditions2.checkParameterNotNull(id, 0);
        // True only when isBlocklistThreeEnabled holds and id is absent from the set; the set is
        // not touched when Three is false. Example: with Three true and set {"a"}, "b" gives true
        // and "a" gives false.
        return isBlocklistThreeEnabled() && !((Set) blocklist.getValue()).contains(id);
    }

    @Override
    public boolean isBlocklistFourEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342552233389206L);
    }

    @Override
    public boolean isBlocklistFiveEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        var unsafeConfig = (com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config;
        return unsafeConfig.B1R(72342552233127058L) && unsafeConfig.B1R(72342552233716889L);
    }

    @Override
    public boolean isBlocklistSixEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342552233258132L);
    }

    @Override
    public boolean isBlocklistSevenEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342552234044573L);
    }

    @Override
    public boolean isBlocklistEightEnabled() {
        // Three is checked first, so the extra key is read only after both of its B1R calls return
        // true.
        return isBlocklistThreeEnabled() && CoroutineUtils.readBoolean(MobileConfigProvider.getExperimentConfig(), 72342552234110110L);
    }

    @Override
    public boolean isBlocklistNineEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342552233127058L);
    }

    @Override
    public boolean isBlocklistTenEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        var unsafeConfig = (com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config;
        return unsafeConfig.B1R(72342552233127058L) && unsafeConfig.B1R(72342552233651352L);
    }

    /**
     * getBlocklistLimitOne and getBlocklistLimitTwo return the int as read, with no clamping.
     */
    @Override
    public int getBlocklistLimitOne() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readInt(config, 72624027210221423L);
    }

    @Override
    public int getBlocklistLimitTwo() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readInt(config, 72624027210286960L);
    }
}
