/*
 * Builds a secondary icon button; it ignores both enabled and checked, so every result is built
 * disabled.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SecondaryIconFactory implements ButtonFactory {
   public IconGlyph config;
   public ButtonVariant2 shape;
   public AddOnHolder sizeHolder;


   @Override
   public ButtonResult build(ComponentContext context, boolean enabled, boolean checked) {
      IconBuilder2 builder = new PlainIconBuilder(context);
      builder.setIcon(this.config);
      builder.enabled = false;
      if(builder.shape == null) {
         builder.applyDefaultShape();
      }

      // Overwritten below by the add-on icon size, which is the size that takes effect.
      builder.setIconSize(IconSize.SIZE_24);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Both the size holder's value and the shape are checked before use, and must be set first.
      IconSizeSpec addOnIconSize = this.sizeHolder.addOnIconSize;
      ButtonVariant2 variant = this.shape;
      Preconditions2.checkNotNullParam(addOnIconSize);
      Preconditions2.checkNotNullValue(variant);
      // The color is always the secondary icon color; no configured color is read.
      builder.setIconColor(BackgroundType.SECONDARY_ICON);
      builder.setIconSize(addOnIconSize.fbIconSize);
      Preconditions2.checkNotNull(variant);
      // Assigned after the default-shape step, so the configured shape always replaces any
      // default.
      builder.shape = variant;
      return ButtonResult.create(builder);
   }
}
