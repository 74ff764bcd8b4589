/*
 * On creation, this activity reads a channel id from the launch intent and resolves mailbox
 * features for the user session. It then registers a PinCallback, built with code 19, directly on
 * the mailbox obtained from the host provider. This differs from binding through the pair callback
 * feature. A null session is reported and aborts creation.
 */
package com.facebook.messaging.publicchats.quickpromotion.biimmanualpin;

import app.messaging.ExceptionFactory;
import X.MailboxFeatures;
import X.MailboxHost2;
import X.MessengerUtils;
import X.PinCallback;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import X.SessionHelpers;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;

public final class BiiMManualPinQPActivity extends FbFragmentActivity {
  public FbUserSession userSession;

  @Override
  public void onActivityCreate(final Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    this.userSession = SessionHelpers.getUserSession(this);
    final long channelId = getIntent().getLongExtra("channel_id", 0L);
    final FbUserSession session = this.userSession;
    // The session must exist before the service lookup below, which is keyed on it.
    if (session == null) {
      MessengerUtils.reportMissingSession();
      throw ExceptionFactory.createAndThrow();
    }
    final MailboxFeatures mailboxFeatures;
    mailboxFeatures = (MailboxFeatures) ServiceLocator4.get(session, 115473);
    ((MailboxHost2) ServiceLocator7.get(mailboxFeatures.mailboxHostProvider)).getMailbox().registerCallback(new PinCallback(this, this, mailboxFeatures, 19, channelId));
  }
}
