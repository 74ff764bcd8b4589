/*
 * Draws one page of an avatar preview pager. For the given page index, it picks the matching video
 * if there is one, a background palette that cycles with the page, and whether this page is the
 * pager's current one. It then renders a padded preview card with the shared image, description
 * and bubble text.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;

public final class AvatarPreviewPager extends LambdaBase implements Function4 {
   public final ImmutableList $avatarVideos;
   public final String $avatarImage;
   public final PagerState $pagerState;
   public final String $previewDescription;
   public final String $bubbleText;

   public AvatarPreviewPager(PagerState pagerState, String avatarImage, String previewDescription, String bubbleText, ImmutableList avatarVideos) {
      super(4);
      this.$avatarVideos = avatarVideos;
      this.$avatarImage = avatarImage;
      this.$pagerState = pagerState;
      this.$previewDescription = previewDescription;
      this.$bubbleText = bubbleText;
   }

   @Override
   public Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
      int page = CollectionFactory.unboxInt(pageArg);
      Composer composer = LayoutHelpers.composerOf(composerArg, changedArg);
      // getOrNull gives null when the page index is past the end of the video list, so pages
      // without a video still render and pass a null video.
      String avatarVideo = (String)ListUtils.getOrNull(this.$avatarVideos, page);
      String avatarImage = this.$avatarImage;
      // current is true only for the page equal to the pager state's A0A() value.
      boolean current = CollectionFactory.intsEqual(page, this.$pagerState.getCurrentPage());
      List palettes = GradientPalette.palettes;
      // Cycle through the palettes by page index.
      ItemModel4 palette = (ItemModel4)palettes.get(page % palettes.size());
      String previewDescription = this.$previewDescription;
      String bubbleText = this.$bubbleText;
      ShareSheetUi.previewCard(composer, PaddingModifier.padding(Modifiers.fillModifier, 12.0F), palette, avatarVideo, avatarImage, previewDescription, bubbleText, 1572864, 0, current);
      return Unit.INSTANCE;
   }
}
