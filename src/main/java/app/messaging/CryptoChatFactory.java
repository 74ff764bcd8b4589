/*
 * Picks and builds one chat config for a thread from a registry name, and exposes it as a
 * ColorSchemeProvider through the final chat field. The exact name "Advanced_Crypto_One_To_One"
 * selects CryptoOneToOneConfig. Otherwise a name that MessagingUtils.isAllFilter accepts selects
 * OneToOneChatConfig, and any other name throws. Both branches use the same gatekeeper and trace
 * singletons and copy the caller's view, thread, shared-content and user arguments into the new
 * object.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

public final class CryptoChatFactory {
    public final ColorSchemeProvider chat;

    /**
     * str must be non-null because equals is called on it first. Only the OneToOneChatConfig
     * branch uses sharedContentDataSource and z; the crypto branch ignores them.
     */
    public CryptoChatFactory(Context context, View view, FragmentManager fragmentManager, RecyclerView.OnScrollListener sharedContentRouter, FbUserSession fbUserSession, _1Vl componentContext, ThreadKey threadKey, SharedContentHost sharedContentHost, SharedMediaState sharedMediaState, SharedContentDataSource sharedContentDataSource, ThreadGalleryLogger threadGalleryLogger, User user, String str, List list, boolean z) {
        ColorSchemeProvider colorSchemeProvider;
        // The exact crypto name is tested before isAllFilter, so it always selects the crypto
        // config even if isAllFilter would also accept it.
        if (!str.equals("Advanced_Crypto_One_To_One")) {
            if (MessagingUtils.isAllFilter(str)) {
                OneToOneChatConfig oneToOneChatConfig = new OneToOneChatConfig();
                oneToOneChatConfig.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                oneToOneChatConfig.traceLogger = TraceSession3.INSTANCE;
                oneToOneChatConfig.gatekeeperStore = GatekeeperStore.INSTANCE;
                oneToOneChatConfig.context = context;
                oneToOneChatConfig.view = view;
                oneToOneChatConfig.fragmentManager = fragmentManager;
                oneToOneChatConfig.sharedContentRouter = sharedContentRouter;
                oneToOneChatConfig.userSession = fbUserSession;
                oneToOneChatConfig.resourceManager = componentContext;
                oneToOneChatConfig.threadKey = threadKey;
                oneToOneChatConfig.sharedContentHost = sharedContentHost;
                oneToOneChatConfig.sharedMediaState = sharedMediaState;
                oneToOneChatConfig.sharedContentDataSource = sharedContentDataSource;
                oneToOneChatConfig.threadGalleryLogger = threadGalleryLogger;
                oneToOneChatConfig.user = user;
                oneToOneChatConfig.groupList = list;
                oneToOneChatConfig.enabled = z;
                colorSchemeProvider = oneToOneChatConfig;
            } else {
                throw MessagingUtils2.invalidRegistryName(str);
            }
        } else {
            // Unlike the other branch, this one sets no data source and no enabled flag. Those
            // values are dropped for the crypto config.
            CryptoOneToOneConfig cryptoOneToOneConfig = new CryptoOneToOneConfig();
            cryptoOneToOneConfig.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
            cryptoOneToOneConfig.traceLogger = TraceSession3.INSTANCE;
            cryptoOneToOneConfig.gatekeeperStore = GatekeeperStore.INSTANCE;
            cryptoOneToOneConfig.context = context;
            cryptoOneToOneConfig.view = view;
            cryptoOneToOneConfig.fragmentManager = fragmentManager;
            cryptoOneToOneConfig.sharedContentRouter = sharedContentRouter;
            cryptoOneToOneConfig.userSession = fbUserSession;
            cryptoOneToOneConfig.resourceManager = componentContext;
            cryptoOneToOneConfig.threadKey = threadKey;
            cryptoOneToOneConfig.sharedContentHost = sharedContentHost;
            cryptoOneToOneConfig.sharedMediaState = sharedMediaState;
            cryptoOneToOneConfig.threadGalleryLogger = threadGalleryLogger;
            cryptoOneToOneConfig.user = user;
            cryptoOneToOneConfig.groupList = list;
            colorSchemeProvider = cryptoOneToOneConfig;
        }
        // Reached only after one branch has assigned a new object, so chat is never null.
        this.chat = colorSchemeProvider;
    }
}
