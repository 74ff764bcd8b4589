/*
 * Builds one BlockGroupMembersConfig for a group-member block screen and exposes it through a
 * final field. The config combines the caller's context, session, thread, providers and override
 * with three shared singletons. The provider name is checked first, so a holder never exists
 * without a complete config.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.interfaces.blockmemberlistdata.BlockGroupMembersDataProviderInterfaceSpec$BlockMembersDataOverride;

import redex.$StoreFenceHelper;

public final class BlockGroupMembersConfigHolder {
    public final BlockGroupMembersConfig config;

    public BlockGroupMembersConfigHolder(Context context, FbUserSession session, ThreadKey threadKey, BlockEntryPoint entryPoint, BlockGroupMembersDataProvider dataProvider, BlockGroupMembersActionProvider actionProvider, BlockGroupMembersDataProviderInterfaceSpec$BlockMembersDataOverride override, String providerArg) {
        // Construction stops here, before any config is created, for any providerArg that
        // MessagingUtils.isAllFilter rejects; the exception thrown is the one TraceUtils builds
        // from that name.
        if (!MessagingUtils.isAllFilter(providerArg)) {
            throw TraceUtils.invalidRegistryName(providerArg);
        }
        BlockGroupMembersConfig blockGroupMembersConfig = new BlockGroupMembersConfig();
        // Every config gets these same shared INSTANCE objects; only the fields filled from the
        // constructor arguments vary between calls.
        blockGroupMembersConfig.gatekeepers = GatekeeperDefaults.INSTANCE;
        blockGroupMembersConfig.pluginRegistry = GatekeeperStore.INSTANCE;
        blockGroupMembersConfig.traceLogger = TraceSession.INSTANCE;
        blockGroupMembersConfig.context = context;
        blockGroupMembersConfig.threadKey = threadKey;
        blockGroupMembersConfig.dataProvider = dataProvider;
        blockGroupMembersConfig.actionProvider = actionProvider;
        blockGroupMembersConfig.entryPoint = entryPoint;
        blockGroupMembersConfig.override = override;
        blockGroupMembersConfig.session = session;
        // store fence so the fully built config is visible before it is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        config = blockGroupMembersConfig;
    }
}
