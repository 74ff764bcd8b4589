/*
 * Opens the emoji picker fragment used to customize a thread's like icon. Its parameters come from
 * the current like-icon state, the source and event, the color scheme capability, the listener's
 * emoji options and capability 293.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.customization.emoji.fragment.EmojiCustomizationPickerFragment;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.hotlike.customization.event.OpenQuickReactionPickerEvent;
import com.facebook.xapp.messaging.composer.hotlike.model.LikeIconCustomizationPickerParams;
import com.google.common.collect.ImmutableList;

public abstract class LikeIconCustomizationLauncher {
   public static final void openLikeIconPicker(FragmentManager fragmentHost, ThreadKey threadKey, EmojiPicker emojiPicker,
                                               Emoji emoji, Capabilities capabilities, ReactionSource source,
                                               CapabilityRegistry registry, OpenQuickReactionPickerEvent event,
                                               LikeIconState likeIconState, ReactionListener2 options) {
      RuntimeHelpers.checkNotNull3(emojiPicker, options, fragmentHost);
      Preconditions2.assertNotNull(threadKey);
      Emoji currentEmoji = likeIconState.emoji;
      // The stored emoji is passed on only when it differs from the given one. A null or equal
      // stored emoji becomes null, so when both are the same emoji the picker gets no current
      // emoji.
      if (currentEmoji == null || currentEmoji.equals(emoji)) {
         currentEmoji = null;
      }

      boolean focusOnAvatar;
      // A source that carries a value always forces focus on the avatar. Without one, focus
      // follows whether the event is FOCUS_ON_AVATAR.
      if (source == null || source.value == null) {
         focusOnAvatar = false;
         if (event == OpenQuickReactionPickerEvent.FOCUS_ON_AVATAR) {
            focusOnAvatar = true;
         }
      } else {
         focusOnAvatar = true;
      }

      // The capability result is used without a null check, so the registry must hold a
      // ColorSchemeLayout.
      ColorSchemeLayout colorSchemeLayout = (ColorSchemeLayout) registry.getCapability(ColorSchemeLayout.class);
      ImmutableList.of();
      int layoutId = colorSchemeLayout.layoutId;

      // The emoji options are read from the listener's options holder and checked by name before
      // the params are built.
      ImmutableList emojiLikeOptions = (ImmutableList) options.options.getValue();
      ArgChecks.checkArg(emojiLikeOptions, "emojilikeOptions");
      ArgChecks.checkArg(threadKey, "threadKey");
      boolean hasCapability = capabilities.has(293);
      // The fragment is shown on the given manager under the tag "CustomizeLikeIconPlugin". The
      // params' remaining flags are fixed at false.
      EmojiCustomizationPickerFragment.newInstance(
              new LikeIconCustomizationPickerParams(threadKey, currentEmoji, emojiLikeOptions, layoutId, false, focusOnAvatar, false, hasCapability, false)
      ).show(fragmentHost, "CustomizeLikeIconPlugin");
   }
}
