/*
 * Mutable holder for a user session and a label provider, both public and initially null.
 */
package com.facebook.messaging.socialinbox.plugins.inbox.trailinglabelloader;

import app.messaging.LazyProvider4;

import com.facebook.auth.usersession.FbUserSession;

public final class SocialCueTrailingLabelMetadataLoader {
   public FbUserSession userSession;
   public LazyProvider4 labelFetcher;
}
