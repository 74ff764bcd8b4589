/*
 * Row presenter for the marketplace auto-reply entry. hasBadge shows it only for marketplace
 * threads whose listing metadata marks an auto reply, while the thread is enabled and a session
 * config flag is on. onSubscribe passes the thread's msys id and listing id to a lazily created
 * listing handler. onTap builds a deep link and a web URI from the listing id, or falls back to
 * general marketplace pages when there is no id, and launches them through the session's channel
 * link handler.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MarketplaceAutoReplyMustacheAction implements RowPresenter {
    public final FbUserSession userSession;
    public final LazyValue4 launcherProvider;
    public final MetaAiGating composerDelegate;
    public final ThreadKey threadKey;

    public MarketplaceAutoReplyMustacheAction(FbUserSession fbUserSession, MetaAiGating metaAiGating, ThreadKey threadKey) {
        Preconditions2.checkNotNullParameter(metaAiGating, 1);
        this.userSession = fbUserSession;
        this.composerDelegate = metaAiGating;
        this.threadKey = threadKey;
        // The launcher is built on the first getValue call, so nothing is created until
        // onSubscribe first runs.
        this.launcherProvider = LazyFactory2.create(new MultiFunction0(66));
    }

    @Override
    public final Float getScore() {
        return null;
    }

    @Override
    public final CharSequence getSubtitle(Context context, MigColorScheme migColorScheme, ComponentContextRef componentContextRef) {
        return null;
    }

    @Override
    public final int getCount(ComponentContextRef componentContextRef) {
        // A fixed int is returned no matter what the input is.
        return 2132027583;
    }

    @Override
    public final boolean hasBadge(ComponentContextRef componentContextRef) {
        Preconditions2.checkNotNullParameter(componentContextRef, 0);
        // The cast requires the context ref to be a FilterItemInput, and the thread info is read
        // from it before the marketplace check.
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).threadInfo;
        if (!this.threadKey.isMarketplace()) {
            return false;
        }
        // Absent metadata gives a null type, which fails the AUTO_REPLY comparison, so such rows
        // get no badge.
        ListingMetadata listingMetadata = (ListingMetadata) messageThreadInfo.getValue(ListingMetadataKey.KEY);
        return (listingMetadata != null ? listingMetadata.type : null) == ListingMessageType.AUTO_REPLY && messageThreadInfo.isEnabled() && CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36320747421057213L);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onSubscribe(FbUserSession fbUserSession, ComponentContextRef componentContextRef) {
        Preconditions2.checkNotNullInput(componentContextRef);
        ListingMetadata listingMetadata = FilterItemInput.getListingMetadata(componentContextRef);
        // With no listing metadata, a null listing id is passed on to the handler, together with a
        // zero third argument.
        String str = listingMetadata != null ? listingMetadata.listingId : null;
        ((ListingActionHandler) this.launcherProvider.getValue()).handle(this.threadKey.getMsysId(), str, 0L);
    }

    @Override
    public final void onTap(ComponentContextRef componentContextRef) {
        Preconditions2.checkNotNullValue(componentContextRef);
        Application applicationInjector = AppContextProvider.getApplication();
        ListingMetadata listingMetadata = FilterItemInput.getListingMetadata(componentContextRef);
        String str = listingMetadata != null ? listingMetadata.listingId : null;
        StringBuilder stringBuilder;
        String suffix;
        if (str != null) {
            stringBuilder = CollectionFactory.newStringBuilder("fb://");
            suffix = "marketplace_structured_composer?entrypoint=auto_replies_mustache&listingID=" + str + "&shouldDisableMediaScrollOnEnter=1";
        } else {
            stringBuilder = CollectionFactory.newStringBuilder("fb://");
            suffix = "marketplace_home/";
        }
        String deepLink = CollectionFactory.appendToString(suffix, stringBuilder);
        LruCache uriCache = UriParser.cache;
        Uri parseUri = Uri.parse(deepLink);
        Preconditions2.checkNotNullExpressionValue(parseUri);

        Uri parsedUri;
        // The second URI follows the same choice: the web page for the listing's item when an id
        // exists, otherwise the web selling overview page.
        if (str != null) {
            String url = Strings2.concatStrings("https://m.facebook.com/marketplace/selling/item/?for_sale_item_id=", str);
            parsedUri = Uri.parse(url);
        } else {
            String url = "https://www.facebook.com/marketplace/you/selling";
            parsedUri = Uri.parse(url);
        }
        Preconditions2.checkNotNullExpressionValue(parsedUri);

        ChannelLinkHandler channelLinkHandler = (ChannelLinkHandler) ServiceLocator4.getForSession(this.userSession, 131448);
        // The deep link and the web URI are paired into one destination in that order.
        LaunchDestination uri = LaunchDestination.of(parseUri, parsedUri);
        DeepLinkLauncherSource source = DeepLinkLauncherSource.MARKETPLACE_MUSTACHE;
        LauncherHolder launcherHolder = new LauncherHolder();
        // The tag names the caller of this launch.
        launcherHolder.tag = "MarketplaceAutoReplyMustacheModel#onMustacheClicked:1";
        // The launch uses the application context rather than a view context, so it does not
        // depend on the row's view.
        channelLinkHandler.launch(applicationInjector, launcherHolder.build(), source, uri);
    }
}
