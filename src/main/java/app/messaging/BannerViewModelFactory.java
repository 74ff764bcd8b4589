/*
 * Picks a banner controller by registry name and stores it as banner. The four accepted names are
 * Status, QuickPromotions, ContextBanner and ActivityBanners, and each creates its own controller
 * type. Every case fills its controller in the same order: plugin defaults, a selected index of
 * -1, then the caller's context, session, thread key, host fragment and registry key. Each case
 * returns right after assigning banner, so exactly one controller is set. Any other name throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class BannerViewModelFactory {
    public final ThreadViewBannerInterface banner;

    public BannerViewModelFactory(Context context, FbUserSession fbUserSession, ComponentRegistry2 registryKey, ThreadKey threadKey, BannerHostFragment bannerHostFragment, String name) {
        // A string switch matches by equals, so the match is case-sensitive, and a null name
        // throws NullPointerException before any case runs.
        switch (name) {
            case "Status": {
                StatusBannerController controller = new StatusBannerController();
                controller.pluginState = PluginDefaultState.INSTANCE;
                controller.pluginSlot = PluginDefaultSlot.INSTANCE;
                // -1 lies outside any zero-based index, and every case uses the same start value.
                controller.selectedIndex = -1;
                controller.pluginConfig = PluginDefaultConfig.INSTANCE;
                controller.context = context;
                controller.fbUserSession = fbUserSession;
                controller.threadKey = threadKey;
                controller.bannerHostFragment = bannerHostFragment;
                controller.registryKey = registryKey;
                // The volatile write follows all field assignments and precedes the banner
                // assignment, which orders the filled-in fields ahead of publishing the
                // controller.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.banner = controller;
                return;
            }
            case "QuickPromotions": {
                QuickPromotionsController controller = new QuickPromotionsController();
                controller.pluginState = PluginDefaultState.INSTANCE;
                controller.pluginSlot = PluginDefaultSlot.INSTANCE;
                controller.selectedIndex = -1;
                controller.pluginConfig = PluginDefaultConfig.INSTANCE;
                controller.context = context;
                controller.fbUserSession = fbUserSession;
                controller.threadKey = threadKey;
                controller.bannerHostFragment = bannerHostFragment;
                controller.registryKey = registryKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.banner = controller;
                return;
            }
            case "ContextBanner": {
                ContextBannerController controller = new ContextBannerController();
                controller.pluginState = PluginDefaultState.INSTANCE;
                controller.pluginSlot = PluginDefaultSlot.INSTANCE;
                controller.selectedIndex = -1;
                controller.pluginConfig = PluginDefaultConfig.INSTANCE;
                controller.context = context;
                controller.fbUserSession = fbUserSession;
                controller.threadKey = threadKey;
                controller.bannerHostFragment = bannerHostFragment;
                controller.registryKey = registryKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.banner = controller;
                return;
            }
            case "ActivityBanners": {
                // ActivityBanners is the one case that maps to ThreadViewBannerController.
                ThreadViewBannerController controller = new ThreadViewBannerController();
                controller.pluginState = PluginDefaultState.INSTANCE;
                controller.pluginSlot = PluginDefaultSlot.INSTANCE;
                controller.selectedIndex = -1;
                controller.pluginConfig = PluginDefaultConfig.INSTANCE;
                controller.context = context;
                controller.fbUserSession = fbUserSession;
                controller.threadKey = threadKey;
                controller.bannerHostFragment = bannerHostFragment;
                controller.registryKey = registryKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.banner = controller;
                return;
            }
            default:
                // Names outside the four cases end here, including differently cased ones such as
                // "status", so the constructor throws and no factory is produced.
                throw MessagingUtils2.invalidRegistryName(name);
        }
    }
}
