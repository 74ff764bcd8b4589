/*
 * Turns one GlimmerItem into a GIF search result tile. It gathers the owner's session, theme,
 * targets and highlight flag and passes them to GifSearchBuilder.build with the item's media and
 * position. It also picks the send surface reported for the tile. The placeholder drawable is
 * cached per tile index in a shared ConcurrentHashMap, so repeated binds of the same index reuse
 * one drawable.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class GifSearchGlimmerBinder extends LambdaBase implements Function1 {
   public final BubbleWrapper $this_createGifSearchContentComponent;
   public final StickerItemComparator this$0;
   public final String $currentSearchText;
   public final ConcurrentHashMap $glimmerTiles;
   public final int $glimmerBaseColor;
   public final int $glimmerHighlightColor;
   public final float $glimmerCornerRadiusPx;

   public GifSearchGlimmerBinder(
      BubbleWrapper scope,
      StickerItemComparator owner,
      String currentSearchText,
      ConcurrentHashMap glimmerTiles,
      float glimmerCornerRadiusPx,
      int glimmerBaseColor,
      int glimmerHighlightColor
   ) {
      super(1);
      this.$this_createGifSearchContentComponent = scope;
      this.this$0 = owner;
      this.$currentSearchText = currentSearchText;
      this.$glimmerTiles = glimmerTiles;
      this.$glimmerBaseColor = glimmerBaseColor;
      this.$glimmerHighlightColor = glimmerHighlightColor;
      this.$glimmerCornerRadiusPx = glimmerCornerRadiusPx;
   }

   @Override
   public Object invoke(Object input) {
      GlimmerItem glimmerItem = (GlimmerItem)input;
      Preconditions2.requireNonNullValue(glimmerItem);
      ComponentContext2 componentContext = this.$this_createGifSearchContentComponent.getComponentContext();
      Object item = glimmerItem.item;
      Preconditions2.requireNonNullRef(item);
      MediaItem2 mediaItem = (MediaItem2)item;
      int index = glimmerItem.index;
      StickerItemComparator owner = this.this$0;
      long searchTabMargin = StickerItemComparator.SEARCH_TAB_MARGIN;
      GifSendSurface surface;
      // newStarTab takes priority over the search text. Otherwise an empty text means trending and
      // any typed text means manual search. Example: with newStarTab false, text "" gives
      // SUGGESTED_TAB_SEARCH_TRENDING and text "cat" gives SUGGESTED_TAB_SEARCH_MANUAL_TYPE.
      if (owner.newStarTab) {
         surface = GifSendSurface.NEW_STAR_TAB_SEARCH;
      } else if (this.$currentSearchText.length() == 0) {
         surface = GifSendSurface.SUGGESTED_TAB_SEARCH_TRENDING;
      } else {
         surface = GifSendSurface.SUGGESTED_TAB_SEARCH_MANUAL_TYPE;
      }

      FbUserSession session = owner.userSession;
      boolean highlighted = owner.highlighted;
      StickerDelegate theme = owner.theme;
      Acceptor acceptor = owner.acceptor;
      EmojiTarget emojiTarget = owner.emojiTarget;
      View rootView = owner.rootView;
      Fragment fragment = owner.fragment;
      EntryType entryType = owner.entryType;
      ComposerSurface composerSurface = owner.composerSurface;
      // Highlighted tiles use the same colour resource for both the tile and the highlight.
      // Non-highlighted tiles get the other tile colour and a highlight value of -1.
      int tileColor = StringResources2.resolveColor(this.$this_createGifSearchContentComponent, highlighted ? 2132410466 : 2132410439);
      int highlightColor;
      if (this.this$0.highlighted) {
         highlightColor = StringResources2.resolveColor(this.$this_createGifSearchContentComponent, 2132410466);
      } else {
         highlightColor = -1;
      }

      ConcurrentHashMap tiles = this.$glimmerTiles;
      Drawable placeholder;
      // When there is no tile map, the tile is built without a placeholder.
      if (tiles != null) {
         int baseColor = this.$glimmerBaseColor;
         int glimmerHighlightColor = this.$glimmerHighlightColor;
         float cornerRadius = this.$glimmerCornerRadiusPx;
         int tileIndex = glimmerItem.index;
         Integer key = tileIndex;
         placeholder = (Drawable)tiles.get(key);
         // putIfAbsent settles a race between concurrent binds. If another thread stored a
         // drawable for this index first, that one is returned and used, and the one just created
         // is dropped. Each index therefore maps to a single drawable.
         if (placeholder == null) {
            GlimmerDrawable glimmer = GlimmerDrawable.create(cornerRadius, baseColor, glimmerHighlightColor, tileIndex);
            placeholder = (Drawable)tiles.putIfAbsent(key, glimmer);
            if (placeholder == null) {
               placeholder = glimmer;
            }
         }
      } else {
         placeholder = null;
      }

      return GifSearchBuilder.build(
         null, placeholder, rootView, fragment, session, null, entryType, componentContext, theme, emojiTarget, composerSurface, acceptor, surface,
         mediaItem, index, tileColor, highlightColor, highlighted, true
      );
   }
}
