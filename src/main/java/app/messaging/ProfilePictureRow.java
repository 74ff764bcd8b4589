/*
 * Renders a padded section with the scheme's surface color as a cached background, holding a
 * drawable chosen for the session's AI bot type. The icon resolver comes from ViewHelpers and
 * resolves that type with 0. The result is wrapped by DrawableFactory2 and placed in a holder
 * section with the render style taken from the context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ProfilePictureRow extends BaseComponent {
   public MigColorScheme colorScheme;
   public int paddingDp;
   public FbUserSession session;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      BaseStyle root = ComponentBox.EMPTY;
      // paddingDp goes through DrawableFactory.getPaddingDp before it is applied as padding.
      ComponentBox padded = BoundsReader.copy(ModifierFactory2.withPadding(root, DrawableFactory.getPaddingDp(this.paddingDp)));
      ComponentBox background = ViewHelpers.applyCachedBackground(AnimationFinisher.getPrimaryTheme(), padded, this.colorScheme.getSurfaceColor());
      RenderStyle style = RenderStyles.from(context.mContext);
      IconResolver2 resolver;
      try {
         resolver = ViewHelpers.getService();
      } catch (Throwable e) {
         throw e;
      }
      return UiHelpers.createHolderSection(DrawableFactory2.create(resolver.resolve(AiBotTypeResolver.get(this.session), 0), root), background, style);
   }
}
