/*
 * On creation, this activity reads a channel id from its launch intent and resolves mailbox
 * features for the current user session. It then binds a PinCallback, built with code 18 and that
 * channel id, through the mailbox pair callback feature. A missing session is reported and then
 * aborts creation with an exception.
 */
package com.facebook.messaging.publicchats.quickpromotion.biimautopin;

import app.messaging.ExceptionFactory;
import X.MailboxFeatures;
import app.messaging.MailboxPairCallbackFeature;
import X.MessengerUtils;
import X.NoOpMailboxCallbacks;
import X.PinCallback;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import X.SessionHelpers;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;

public final class BiiMAutoPinQPActivity extends FbFragmentActivity {
  public FbUserSession userSession;

  @Override
  public void onActivityCreate(final Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    this.userSession = SessionHelpers.getUserSession(this);
    // Defaults to 0 when the intent has no channel_id extra, and that 0 is passed on unchanged to
    // the callback.
    final long channelId = getIntent().getLongExtra("channel_id", 0L);
    final FbUserSession session = this.userSession;
    if (session == null) {
      MessengerUtils.reportMissingSession();
      throw ExceptionFactory.createAndThrow();
    }
    final MailboxFeatures mailboxFeatures;
    mailboxFeatures = (MailboxFeatures) ServiceLocator4.get(session, 115473);
    final MailboxPairCallbackFeature mailboxEventsFeature;
    mailboxEventsFeature = (MailboxPairCallbackFeature) ServiceLocator7.get(mailboxFeatures.mailboxPairProvider);
    mailboxEventsFeature.bindCallbacks(NoOpMailboxCallbacks.NO_OP, new PinCallback(this, this, mailboxFeatures, 18, channelId), null, channelId);
  }
}
