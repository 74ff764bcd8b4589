/*
 * Routes avatar result-picker callbacks into the static handlers of
 * HotLikeAvatarExtensionImplementation, binding the thread id so it can be used for resets.
 */
package app.messaging;

import com.facebook.messaging.avatar.hotlike.plugins.impl.HotLikeAvatarExtensionImplementation;

public final class HotLikeAvatarResultListener implements ResultPicker {
   public final HotLikeAvatarExtensionImplementation implementation;
   public final String threadId;

   public HotLikeAvatarResultListener(HotLikeAvatarExtensionImplementation implementation, String threadId) {
      this.implementation = implementation;
      this.threadId = threadId;
   }

   @Override
   public void onReset() {
      HotLikeAvatarExtensionImplementation.handleReset(this.implementation, this.threadId);
   }

   @Override
   public void onResultSelected(AvatarEvent event, String stickerKey, String text) {
      // The text goes through Preconditions2.requireNonEmpty before handleResult runs. The sticker
      // key is not used on this path.
      Preconditions2.requireNonEmpty(text);
      HotLikeAvatarExtensionImplementation.handleResult(event, this.implementation, text);
   }
}
