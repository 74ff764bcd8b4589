/*
 * Wraps another ProfileListener and diverts text updates to a caption listener. The inner and
 * default senders are both set from the same constructor argument, so name lookups, plain profile
 * calls and non-caption updates all reach that one sender.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TextSenderDecorator implements ProfileListener {
   public final ProfileListener innerSender;
   public final TextSendOptions sendOptions;
   public final ProfileListener defaultSender;

   public TextSenderDecorator(TextSendOptions sendOptions, ProfileListener sender) {
      this.innerSender = sender;
      this.sendOptions = sendOptions;
      this.defaultSender = sender;
   }

   @Override
   public String getName() {
      return this.defaultSender.getName();
   }

   @Override
   public void onProfile(FbUserSession session, MessageThreadInfo threadInfo) {
      Preconditions2.requireNonNull(threadInfo);
      Preconditions2.requireNonNullArgument(session);
      this.defaultSender.onProfile(session, threadInfo);
   }

   @Override
   public void onProfileUpdate(FbUserSession session, ContactInfo contact, MessageThreadInfo threadInfo, String source, String extra) {
      RuntimeHelpers.checkNonNullArgs(threadInfo, session, source);
      CharSequence text;
      if (threadInfo instanceof HiddenListItem) {
         text = ((HiddenListItem)threadInfo).text;
      } else {
         text = null;
      }

      CaptionListener captionListener = this.sendOptions.captionListener;
      // When threadInfo is a HiddenListItem with non-empty text and a caption listener is set,
      // only the listener is called and the inner sender never sees the update; otherwise the
      // update is forwarded unchanged.
      if (captionListener != null && text != null && !StringChecks.isEmpty(text)) {
         captionListener.onMediaCaptioned(null, text);
      } else {
         this.innerSender.onProfileUpdate(session, contact, threadInfo, source, extra);
      }

   }
}
