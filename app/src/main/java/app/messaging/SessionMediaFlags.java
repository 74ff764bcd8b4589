/*
 * Answers AccountInfo queries from mobile config rather than from the FbUserSession it holds: six
 * booleans and four strings, each from its own key and fetched on every call. All reads use
 * ExperimentConfig except isBusiness, which uses ConfigContext, so moving a key to the other
 * source means changing the provider call as well. Strings come back through
 * RuntimeHelpers.readString as read, with no trimming or checks here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionMediaFlags implements AccountInfo {
    public FbUserSession session;

    @Override
    public boolean isVerified() {
        // Each boolean is its own key, so for example isChild and isTeen can both be true; nothing
        // here keeps them exclusive.
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72343552961426935L);
    }

    @Override
    public boolean isPremium() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72343552960574963L);
    }

    @Override
    public boolean isBusiness() {
        // The only ConfigContext read in this class; the others go through getExperimentConfig.
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36310456711447139L);
    }

    @Override
    public boolean isGuest() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72343552961230324L);
    }

    @Override
    public boolean isChild() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72343552961361398L);
    }

    @Override
    public boolean isTeen() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72343552960509426L);
    }

    @Override
    public String getAccountName() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.readString(config, 72906502914179700L);
    }

    @Override
    public String getEmail() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.readString(config, 72906502914376310L);
    }

    @Override
    public String getPhone() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.readString(config, 72906502914245237L);
    }

    @Override
    public String getAvatarUrl() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.readString(config, 72906502914441847L);
    }
}
