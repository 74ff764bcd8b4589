/*
 * Recomputes whether the linking cache applies and then refreshes the cross-app saves model if it
 * is showing. The flag is true only when the linking cache experiment is on and the secondary
 * store reports no Instagram account for this caller context.
 */
package app.messaging;

public final class LinkageCacheRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BrireNexSavesViewModel$refreshLinkageCache$1$1";
    public final BrireNexSavesViewModel model;

    public LinkageCacheRefreshRunnable(BrireNexSavesViewModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        BrireNexSavesViewModel model = this.model;
        BrireNexUpsellConfig config = (BrireNexUpsellConfig) ServiceLocator7.get(model.configProvider);
        Object logger = ServiceLocator7.get(config.logger);
        CachedResult cachedResult = (CachedResult) logger;
        boolean enabled;
        // For example, experiment on with no account gives true. Experiment on with an account
        // gives false, and experiment off gives false without querying the store.
        if (CoroutineErrors.isEnabled(MobileConfigOptions.linkingCacheExperiment, cachedResult, 72342698262212180L)) {
            boolean hasAccount = ((LinkageCacheHolder) ServiceLocator7.get(config.secondaryStore)).hasInstagramAccount(BrireNexUpsellConfig.CALLER_CONTEXT, "fb_fx_growth_upsell_linking_cache");
            enabled = true;
            if (hasAccount) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        model.linkingCacheEnabled = enabled;
        // The new flag is always stored, but the model refreshes only while visible.
        if (model.visible) {
            BrireNexSavesViewModel.refresh(model);
        }
    }
}
