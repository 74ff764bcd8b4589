/*
 * Adapts sticker list changes for two pickers, chosen by type; the untyped fields are cast
 * differently in each branch. For a non-zero type the list is filtered by the current emoji and
 * applied as state to a component tree. For zero it is filtered, turned into row models and passed
 * to a callback as one section, or as null when there is nothing to show.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import com.facebook.messaging.msys.thread.customization.emoji.fragment.EmojiCustomizationPickerFragment;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.hotlike.model.LikeIconCustomizationPickerParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StickerPickerListListener implements ListChangeListener {
   /**
    * Picks the branch in onListChanged and fixes how value, callbackState, holder and data are
    * cast.
    */
   public final int type;
   public final Object value;
   public final Object callbackState;
   public final Object holder;
   public final Object data;

   public StickerPickerListListener(int type, Object data, Object holder, Object value, Object callbackState) {
      this.type = type;
      this.value = value;
      this.callbackState = callbackState;
      this.holder = holder;
      this.data = data;
   }

   @Override
   public final void onListChanged(List stickers, boolean hasError) {
      // Non-zero type: quick reactions section with avatar; zero: like icon customization picker.
      if (this.type != 0) {
         Emoji emoji = (Emoji)this.value;
         String emojiText;
         // A missing emoji, or an emoji with no value, becomes empty text.
         if (emoji == null || (emojiText = ((BasicEmoji)emoji).value) == null) {
            emojiText = "";
         }

         // Empty text is replaced by the default emoji only when the picker state is marked
         // dismissed; otherwise filtering runs with empty text.
         if (((CallbackState3)this.callbackState).dismissed && emojiText.length() == 0) {
            DefaultEmojiHolder defaults = DefaultEmojis.INSTANCE;
            emojiText = DefaultEmojiHolder.DEFAULT_EMOJI;
         }

         PickerSectionContext sectionContext = (PickerSectionContext)this.holder;
         Object callback = this.data;
         List filtered = StickerListFilter.filterStickers(emojiText, stickers, new ToggleCallback(callback, 62));
         // The filtered result is applied only while a component tree is attached; without one it
         // is dropped.
         if (sectionContext.getTree() != null) {
            sectionContext.applyState(ExecutorHolder4.getChild(filtered, 0), "updateState:QuickReactionsPickerSectionWithAvatar.updateStickers");
         }

         return;
      }

      EmojiCustomizationPickerFragment fragment;
      Function1 callback;
      ThreadMessage2 section;
      // An error, or a fragment that is no longer added, skips all the work and reports null to
      // the callback.
      if (!hasError && (fragment = (EmojiCustomizationPickerFragment)this.value).isAdded()) {
         LikeIconCustomizationPickerParams params = (LikeIconCustomizationPickerParams)this.data;
         java.util.Set emojiSet = EmojiSets.DEFAULT;
         String emojiText;
         if (params.showCurrentEmoji) {
            Emoji emoji = params.currentEmoji;
            // If the current emoji should be shown but is absent or empty, a fixed fallback emoji
            // is used. Without showCurrentEmoji the text stays empty.
            if (emoji == null || (emojiText = ((BasicEmoji)emoji).value) == null || emojiText.length() == 0) {
               emojiText = "\ud83d\udc4d";
            }

            if (emojiText == null) {
               emojiText = "";
            }
         } else {
            emojiText = "";
         }

         Object state = this.callbackState;
         List filtered = StickerListFilter.filterStickers(emojiText, stickers, new ToggleCallback(state, 44));
         callback = (Function1)this.holder;
         Context context = fragment.getContext();
         RippleDrawable background;
         // Without a context the rows get no background.
         if (context == null) {
            background = null;
         } else {
            // The background corners use a 20dp radius, converted to pixels for the device.
            int radius = DimenUtils.dpToPx(context, 20.0F);
            background = ButtonBackgroundBuilder.createDefaultBackground(InternalHelpers.getProvidedColorScheme(fragment.colorSchemeHolder), radius);
         }

         Drawable icon = EmojiCustomizationPickerFragment.createLikeIconDrawable(fragment, params.showCurrentEmoji);
         // An empty filtered list yields a null section, not an empty one.
         if (!filtered.isEmpty()) {
            ArrayList items = ListCopier.createSizedList(filtered);
            for (StickerToggle toggle : (List<StickerToggle>)filtered) {
               StickerSpec sticker = toggle.sticker;
               String id = sticker.id;
               String urlWithFallback = toggle.urlWithFallback;
               String label = sticker.label;
               boolean active = toggle.active;
               // Each toggle becomes one row of view type 4 that shares the same background and
               // icon. The id, label, fallback URL and active flag come from the toggle and its
               // sticker.
               Integer viewType = 4;
               items.add(new StickerItemModel(null, background, icon, viewType, null, sticker, id, urlWithFallback, label, active, true, false));
            }

            ActionCallback4 action = new ActionCallback4(3);
            section = new ThreadMessage2(null, "avatar_quick_reaction", "", items, action);
         } else {
            section = null;
         }
      } else {
         callback = (Function1)this.holder;
         section = null;
      }

      callback.invoke(section);
   }
}
