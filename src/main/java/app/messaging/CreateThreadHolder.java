/*
 * Builds a CreateThreadPlugins for the hook "All" from the three shared singletons plus the
 * caller's context, host screen, session, menu config, empty-state model and post count. Any other
 * hook throws ExceptionUtil.forUnknownName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class CreateThreadHolder {
    public final CreateThreadPlugins createThread;

    public CreateThreadHolder(Context appContext, HostScreen host, FbUserSession session, ActionsMenuConfig actionsMenuConfig, FolderEmptyStateInterfaceModel folderEmptyStateModel, Long postCount, String hook) {
        if (hook.equals("All")) {
            CreateThreadPlugins builder = new CreateThreadPlugins();
            builder.gatekeeperDefaults = GatekeeperDefaults.instance;
            builder.pluginRegistry = PluginRegistry.instance;
            builder.runtimeMetrics = RuntimeMetrics.instance;
            builder.context = appContext;
            builder.actionsMenuConfig = actionsMenuConfig;
            builder.hostScreen = host;
            builder.folderEmptyStateModel = folderEmptyStateModel;
            builder.session = session;
            // postCount is a boxed Long stored as given, so a null count reaches the builder as
            // null.
            builder.postCount = postCount;
            // Follows every builder write and precedes the assignment to createThread.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.createThread = builder;
            return;
        }
        throw ExceptionUtil.forUnknownName(hook);
    }
}
