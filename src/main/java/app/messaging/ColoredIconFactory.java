/*
 * Builds an icon component from a fixed glyph, shape and color role. Each later step can override
 * an earlier one: first the configured values are applied, then fallbacks fill any that are unset,
 * then a disabled build replaces the color.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ColoredIconFactory implements ComponentFactory {
   public final IconGlyph config;
   public final ButtonVariant2 shape;
   public final ColorHolder colorHolder;


   public ColoredIconFactory(IconGlyph config, ButtonVariant2 shape, ColorHolder colorHolder) {
      this.config = config;
      this.shape = shape;
      this.colorHolder = colorHolder;
   }

   @Override
   public ComponentResult build(ComponentContext context, boolean enabled) {
      FlaggedIconBuilder builder = new FlaggedIconBuilder(context);
      // enabled starts true while the icon, shape and color are applied, and is replaced with the
      // caller's value below.
      builder.enabled = true;
      builder.setIcon(this.config);
      ButtonVariant2 variant = this.shape;
      Preconditions2.checkNotNull(variant);
      builder.shape = variant;
      ColorRole color = this.colorHolder.color;
      Preconditions2.checkNotNull(color);
      builder.setIconColor(color.color);
      builder.enabled = enabled;
      if(builder.shape == null) {
         builder.applyDefaultShape();
      }

      // Falls back to the primary color only when the color role supplied none.
      if(builder.iconColor == null) {
         builder.setIconColor(ColorRole.PRIMARY.color);
      }

      if(!builder.enabled) {
         // Runs last among the color steps, so a disabled build always shows the disabled color,
         // whatever colorHolder holds.
         builder.setIconColor(BackgroundType.DISABLED_ICON);
      }

      // The size is fixed for every build.
      builder.setIconSize(IconSize.SIZE_24);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return new ComponentResult(builder);
   }
}
