/*
 * Builds a ThreadListParams for a named tier and stores it in params. The shared defaults,
 * registry and logger singletons go in first. The caller's context, summary, set holder, banner
 * handler, session, capabilities and thread key provider follow.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import redex.$StoreFenceHelper;

public final class ThreadListFactory2 {
  public final ThreadListParams params;

  public ThreadListFactory2(
      final Context context,
      final FbUserSession session,
      final SetHolder13 setHolder,
      final ThreadSummary summary,
      final BannerActionHandler bannerActionHandler,
      final ThreadSettingsThreadKeyProvider threadKeyProvider,
      final Capabilities capabilities,
      final String tierName) {
    // Only "All" is accepted. Any other name throws the exception from
    // MessagingUtils2.invalidRegistryName, and a null name throws NullPointerException in the
    // string switch; either way params stays unset.
    switch (tierName) {
      case "All":
        final ThreadListParams allTierParams = new ThreadListParams();
        allTierParams.defaults = GatekeeperDefaults.INSTANCE;
        allTierParams.registry = GatekeeperStore.INSTANCE;
        allTierParams.logger = TraceSession3.INSTANCE;
        allTierParams.context = context;
        allTierParams.summary = summary;
        allTierParams.setHolder = setHolder;
        allTierParams.bannerHandler = bannerActionHandler;
        allTierParams.session = session;
        allTierParams.capabilities = capabilities;
        allTierParams.threadKeyProvider = threadKeyProvider;
        // This volatile write comes after every field store and before the object is published
        // through this.params.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.params = allTierParams;
        break;
      default:
        throw MessagingUtils2.invalidRegistryName(tierName);
    }
  }

}
