/*
 * Builds the VoiceClipEntryPoint core, passing every argument except the version straight through.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ZeroBalanceDialogFactory {

    public final VoiceClipEntryPoint core;

    public ZeroBalanceDialogFactory(
            Context context,
            FbUserSession userSession,
            ComponentRegistry2 dialogFactory,
            DialogDataSource dataSource,
            Marker293 resourceProvider,
            ComposerCallback callbacks,
            String version) {
        // Only the exact string All is accepted. Any other value throws the error from
        // MessagingUtils2.invalidRegistryName, and a null version fails on equals.
        if (version.equals("All")) {
            core = new VoiceClipEntryPoint(
                    context,
                    userSession,
                    dialogFactory,
                    dataSource,
                    resourceProvider,
                    callbacks);
        } else {
            throw MessagingUtils2.invalidRegistryName(version);
        }
    }
}
