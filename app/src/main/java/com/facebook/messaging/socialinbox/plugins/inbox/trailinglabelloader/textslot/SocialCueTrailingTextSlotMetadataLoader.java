/*
 * Same shape as the trailing label loader: a public session and a text slot provider, both
 * initially null.
 */
package com.facebook.messaging.socialinbox.plugins.inbox.trailinglabelloader.textslot;

import app.messaging.LazyProvider4;

import com.facebook.auth.usersession.FbUserSession;

public final class SocialCueTrailingTextSlotMetadataLoader {
   public FbUserSession userSession;
   public LazyProvider4 textSlotFetcher;
}
