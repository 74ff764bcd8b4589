/*
 * Renders a full-size section with the theme's deemphasized bottom-sheet background. Centered
 * inside it is a sized column holding one ImageDrawableComponent, which reuses the same props
 * object as its model.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class HighlightComponent extends BaseComponent {
   public AutofillService2 props;

   @Override
   public Component render(RenderContext ca) {
      ComponentBox base = DrawableFactory.getColorToken(ca, 0);
      // Padding scaled by 100.0F comes first. Background, index lift and bounds are then applied
      // in that order, each wrapping the previous box.
      ComponentBox paddedBox = UiFactory.applyScaledPadding(BoundsReader.createBox(base), 100.0F);
      AutofillService2 theme = this.props;
      ComponentBox highlightBox = BoundsWrapper.withBounds(IndexedDispatchFunction.liftWithIndex(ButtonHelper.applyBackground(paddedBox, ThemeColorSet.resolveColor(theme.themeColors, ColorKey.BOTTOM_SHEET_BACKGROUND_DEEMPHASIZED)), 0), ConstantTable.getConstant(148));
      CenterAlignment centerAlignment = CenterAlignment.CENTER;
      Alignment2 centerVertically = Alignment2.CENTER;
      ArrayList top = CollectionUtils.newArrayList();
      // The image column gets its own 100.0F sized box on the same base, separate from the
      // highlight box.
      ComponentBox imageBox = ModifierFactory.createSizedBox(base, 100.0F);
      ArrayList imageChildren = CollectionUtils.newArrayList();
      long imageSize = DimensionUtils.getImageSize();
      ImageDrawableComponent image = new ImageDrawableComponent();
      // The child receives the whole props object as its model plus the image size, both set
      // before it is added to imageChildren.
      image.model = theme;
      image.sizeDimen = imageSize;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      imageChildren.add(image);
      top.add(new ColumnComponent(imageBox, null, null, null, null, null, centerVertically, null, null, imageChildren, false));
      return new Section(highlightBox, null, null, centerAlignment, null, centerVertically, null, null, top, false);
   }
}
