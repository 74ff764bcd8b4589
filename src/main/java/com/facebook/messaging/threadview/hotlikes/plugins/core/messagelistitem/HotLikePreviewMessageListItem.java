/*
 * Factory that builds a HotLikePreview from a user session, a message list item and an expandable
 * item. It checks the message list item and session, casts the expandable item to HotLikeItem,
 * assigns all three fields on a fresh preview and fences before returning it.
 */
package com.facebook.messaging.threadview.hotlikes.plugins.core.messagelistitem;

import app.messaging.ExpandableItem;
import X.HotLikeItem;
import X.HotLikePreview;
import X.MessageListItem;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class HotLikePreviewMessageListItem {
   public static final HotLikePreview create(FbUserSession session, MessageListItem messageListItem, ExpandableItem expandableItem) {
      Preconditions2.checkNotNull(messageListItem);
      Preconditions2.requireNotNull(session);
      // Passing any other ExpandableItem type fails here with ClassCastException, before a preview
      // is created.
      HotLikeItem item = (HotLikeItem)expandableItem;
      HotLikePreview preview = new HotLikePreview();
      preview.session = session;
      preview.item = item;
      preview.messageListItem = messageListItem;
      // Store fence so the assigned fields are published before the preview is shared.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return preview;
   }
}
