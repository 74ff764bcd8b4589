/*
 * Builds a single poll-voters config for a registry name that MessagingUtils.isAllFilter accepts,
 * and exposes it through the final voters field. Any other name makes the constructor throw before
 * anything is created. Otherwise the config gets the shared gatekeeper and trace singletons plus
 * the caller's thread, poll option, data-source override, listener, thread type and styling.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.polling.datamodels.PollingPublishedOption;
import com.facebook.messaging.polling.plugins.interfaces.pollvoterslistdata.PollVotersListDataProviderInterfaceSpec$DataSourceOverride;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import androidx.fragment.app.FragmentManager;

public final class PollVotersFactory {
    public final PollVotersConfig voters;

    public PollVotersFactory(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadKey threadKey, PollingPublishedOption pollingPublishedOption, PollVotersListDataProviderInterfaceSpec$DataSourceOverride pollVotersListDataProviderInterfaceSpec$DataSourceOverride, PollListener pollListener, MigColorScheme migColorScheme, ThreadFolder threadType3, String str, String str2) {
        // The check comes first, so a rejected name leaves no partly built config behind. The
        // thrown exception is built by MessagingUtils2.invalidRegistryName from the rejected name.
        if (!MessagingUtils.isAllFilter(str)) {
            throw MessagingUtils2.invalidRegistryName(str);
        }
        PollVotersConfig pollVotersConfig = new PollVotersConfig();
        pollVotersConfig.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
        pollVotersConfig.traceLogger = TraceSession3.INSTANCE;
        pollVotersConfig.gatekeeperStore = GatekeeperStore.INSTANCE;
        pollVotersConfig.context = context;
        pollVotersConfig.threadKey = threadKey;
        // str2 is stored unchanged as the label. str is used only for the registry check and is
        // not kept.
        pollVotersConfig.label = str2;
        pollVotersConfig.fragmentManager = fragmentManager;
        pollVotersConfig.userSession = fbUserSession;
        pollVotersConfig.dataSourceOverride = pollVotersListDataProviderInterfaceSpec$DataSourceOverride;
        pollVotersConfig.pollListener = pollListener;
        pollVotersConfig.colorScheme = migColorScheme;
        pollVotersConfig.threadType = threadType3;
        pollVotersConfig.pollingPublishedOption = pollingPublishedOption;
        this.voters = pollVotersConfig;
    }
}
