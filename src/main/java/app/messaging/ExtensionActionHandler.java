/*
 * Binds an ActionSource, and launches an ExtensionRequest through an ExtensionLauncher for a given
 * user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ExtensionActionHandler {
    void bindSource(ActionSource actionSource);

    void launch(FbUserSession fbUserSession, ExtensionLauncher extensionLauncher, ExtensionRequest extensionRequest);
}
