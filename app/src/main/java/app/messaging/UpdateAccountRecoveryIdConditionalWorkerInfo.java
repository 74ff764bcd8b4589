/*
 * Describes a daily job that needs a network connection and a logged-in user and stays enabled
 * until an account recovery id version has been stored. The constructor resolves an
 * AccountRecoveryStore once and keeps an enabled-flag supplier. isWorkerEnabled reads the flag
 * first and consults the store's preferences only when it is true. The job object comes from the
 * UpdateAccountRecoveryIdProvider singleton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class UpdateAccountRecoveryIdConditionalWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "UpdateAccountRecoveryIdConditionalWorkerInfo";
    public final Supplier2 enabledFlag;
    public final AccountRecoveryStore store;
    public final Supplier2 workerProvider;

    @NeverInline
    public UpdateAccountRecoveryIdConditionalWorkerInfo() {
        // The store is resolved once here, so its preferences and user-prefs handle are the same
        // for the life of this object.
        AccountRecoveryStore store = (AccountRecoveryStore) ServiceLocator5.getService(131283);
        AccountRecoveryEnabledProvider flag = AccountRecoveryEnabledProvider.INSTANCE;
        this.workerProvider = UpdateAccountRecoveryIdProvider.INSTANCE;
        this.store = store;
        this.enabledFlag = flag;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        return (long) (1000 * 60 * 60 * 24);
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, NetworkState.CONNECTED);
        ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        boolean z = true;
        Preconditions2.check(userSession, 0);
        // The supplier's value is cast to Boolean and unboxed, so it must supply a non-null
        // Boolean; when it is false the preference is never read.
        if (!((Boolean) this.enabledFlag.get()).booleanValue()) {
            return false;
        }
        // Run only while no recovery id version has been stored
        int accountRecoveryId = this.store.preferences.getInt(((UserPrefsResolver) ServiceLocator7.resolve(this.store.userPrefs)).keyForNamespace(PrefNamespace.DEFAULT_NAMESPACE, "orca_registration/account_recovery_id_version"), -1);
        // The default -1 means no version is stored and the job stays enabled; any stored value of
        // 0 or more, such as 0 or 3, disables it.
        if (accountRecoveryId >= 0) {
            z = false;
        }
        return z;
    }

    @Override
    public final String getFriendlyName() {
        return __redex_internal_original_name;
    }
}
