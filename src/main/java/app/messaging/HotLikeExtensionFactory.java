/*
 * Builds the like-button plugin registry from the composer's dependencies, and accepts only the
 * plugin group named All.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class HotLikeExtensionFactory {
    public final HotLikeExtensionRegistry registry;

    public HotLikeExtensionFactory(Context context, FbUserSession userSession, ComposerViewStateOwner composerViewStateOwner, ThreadViewThemeProvider threadViewThemeProvider, NavigationHost navigationHost, ComposerCallback composerCallback, String pluginGroup) {
        // Any other group name throws before a registry exists, so a constructed factory always
        // has a registry.
        if (!pluginGroup.equals("All")) {
            throw Errors.invalidRegistryName(pluginGroup);
        }
        this.registry = new HotLikeExtensionRegistry(context, userSession, composerViewStateOwner, threadViewThemeProvider, navigationHost, composerCallback);
    }
}
