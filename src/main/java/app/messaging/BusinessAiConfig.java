/*
 * Builds the BusinessAiSettings at construction, from a dispatcher holder and a feature toggle
 * chosen by a cached boolean config value. The boolean and an int are read through the SyncState
 * cache: CoroutineUtils is queried only while the matching loaded flag is false, and the value is
 * stored so later readers reuse it. The settings get a new item list. Last, B1R is called on the
 * resolved MobileConfigUnsafeContext.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public final class BusinessAiConfig {
    public final ServiceLocator7 contextProvider = ResultWrapper.newProvider();
    public final ServiceLocator7 chatSettingsProvider = ProviderFactory2.provide(66183);
    public final ServiceLocator7 mobileConfigProvider = ProviderFactory2.provide(82887);
    public final BusinessAiSettings config;

    public BusinessAiConfig() {
        EventDispatcherHolder dispatcherHolder = (EventDispatcherHolder)
                ServiceLocator7.get(this.chatSettingsProvider);

        SyncState syncState = (SyncState) ServiceLocator7.get(this.mobileConfigProvider);
        boolean enabledFlag;
        // The first reader queries and sets isBoolLoaded. After that, boolValue is returned
        // without a query until something clears the flag.
        if (!syncState.isBoolLoaded) {
            ConfigContext ctx = syncState.configContext;
            enabledFlag = CoroutineUtils.getBoolean(
                    MobileConfigOptions.EXPERIMENT_GROUP,
                    ctx,
                    36310701518685601L);
            syncState.boolValue = enabledFlag;
            syncState.isBoolLoaded = true;
        } else {
            enabledFlag = syncState.boolValue;
        }

        // true gives an EnabledToggle and false a DisabledToggle, so the toggle type follows the
        // cached value, not a fresh read.
        FeatureToggle toggle = enabledFlag ? new EnabledToggle(0) : new DisabledToggle(0);

        SyncState syncState2 = (SyncState) ServiceLocator7.get(this.mobileConfigProvider);
        if (!syncState2.isIntLoaded) {
            ConfigContext ctx = syncState2.configContext;
            long longVal = CoroutineUtils.getLongValue(
                    MobileConfigOptions.EXPERIMENT_GROUP,
                    ctx,
                    36592176495460982L);
            // The int cast keeps only the low 32 bits, so a value outside the int range wraps:
            // 4294967297L is stored as 1.
            syncState2.intValue = (int) longVal;
            syncState2.isIntLoaded = true;
        }

        DataSourceHolder dataSource = new DataSourceHolder();
        dataSource.dataSource = toggle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The dispatcher is checked only after both config reads, so a null holder throws after
        // those cache entries are already filled.
        Preconditions2.checkNotNull(dispatcherHolder);

        BusinessAiSettings settings = new BusinessAiSettings();
        settings.dispatcher = dispatcherHolder;
        settings.dataSource = dataSource;
        settings.items = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.config = settings;

        MobileConfigUnsafeContext ctx = (MobileConfigUnsafeContext)
                ServiceLocator7.resolve(this.contextProvider);
        ctx.B1R(36315649327244913L);
    }
}
