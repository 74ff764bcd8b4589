/*
 * Decides whether a message matches a detail row. A null message or null pair gives false;
 * otherwise the pair's primary must equal the message's senderKey and its secondary its
 * recipientKey.
 */
package com.facebook.messaging.threadview.message.detail.plugins.core.rowitemgrouping;

import app.messaging.Preconditions2;
import app.messaging.TextPair2;

import com.facebook.messaging.model.messages.Message;

/** Discriminator function used to identify detailed message row */
public final class DetailRowItemGrouping {

  public static final boolean matches(Message message, TextPair2 senderRecipientPair) {
    return message != null
        && senderRecipientPair != null
        && Preconditions2.areEqual(senderRecipientPair.primary, message.senderKey)
        && Preconditions2.areEqual(senderRecipientPair.secondary, message.recipientKey);
  }
}
