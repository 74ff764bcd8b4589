/*
 * Carries a user session and a QR code launcher in public mutable fields that stay null until
 * outside code assigns them.
 */
package com.facebook.messaging.navigation.plugins.qrcodefolder.clickhandler;

import app.messaging.ContentViewManager2;

import com.facebook.auth.usersession.FbUserSession;

public final class QrCodeFolderClickHandlerImplementation {
    public FbUserSession userSession;
    public ContentViewManager2 qrCodeLauncher;
}
