/*
 * Builds a BlockViewConfig for one user and thread summary, but only for the "BlockView"
 * implementation. It fills the config with shared singletons and the caller's values, then
 * publishes it through a final field.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableMap;

import redex.$StoreFenceHelper;

public final class BlockViewConfigHolder {
    public final BlockViewConfig config;

    public BlockViewConfigHolder(Context context, Resources resources, FbUserSession session, ThreadSummary summary, BlockEntryPoint entryPoint, User user, ImmutableMap attributes, String implementation) {
        // The match is exact and case-sensitive. A null implementation throws NullPointerException
        // here, and any other name reaches the throw in the else branch.
        if (implementation.equals("BlockView")) {
            BlockViewConfig blockViewConfig = new BlockViewConfig();
            blockViewConfig.gatekeepers = GatekeeperDefaults.INSTANCE;
            blockViewConfig.pluginRegistry = GatekeeperStore.INSTANCE;
            // Every config built here starts with index -1; no constructor argument sets it.
            blockViewConfig.index = -1;
            blockViewConfig.traceLogger = TraceSession.INSTANCE;
            blockViewConfig.session = session;
            blockViewConfig.context = context;
            blockViewConfig.resources = resources;
            blockViewConfig.user = user;
            blockViewConfig.threadSummary = summary;
            blockViewConfig.entryPoint = entryPoint;
            blockViewConfig.attributes = attributes;
            // store fence so the fully built config is visible before it is published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.config = blockViewConfig;
        } else {
            throw TraceUtils.invalidRegistryName(implementation);
        }
    }
}
