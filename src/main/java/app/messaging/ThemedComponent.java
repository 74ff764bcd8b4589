/*
 * Builds a centered Section holding one ContentConfig, styled from the given color scheme and
 * session. The Section is sized by an integer dimension resolved with the session as its only
 * input. A modifier from QuicksnapDispatchLambda is appended to the base modifier only when
 * callbacks is non-null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ThemedComponent extends BaseComponent {
   public final MigColorScheme colorScheme;
   public final ControllerRef2 callbacks;
   public final FbUserSession userSession;

   public ThemedComponent(FbUserSession session, ControllerRef2 callbacks, MigColorScheme scheme) {
      this.colorScheme = scheme;
      this.userSession = session;
      this.callbacks = callbacks;
   }

   @Override
   public Component render(ComponentContext4 context) {
      Preconditions2.checkParamNotNull(context, 0);
      // The resolve step is wrapped so that the section is ended before a throwable is rethrown.
      context.beginSection(1036413030, 0);
      FbUserSession session;
      int dimension;
      try {
         Object[] inputs = new Object[1];
         session = this.userSession;
         inputs[0] = session;
         dimension = AnimationFinisher.resolveIntValue(context, QuicksnapTask.create(this, 71), inputs);
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      Modifier2 callbackModifier;
      if (this.callbacks != null) {
         callbackModifier = QuicksnapDispatchLambda.create(Modifier2.Companion, this, 38);
      } else {
         callbackModifier = null;
      }

      Modifier2 baseModifier = BoundsReader.withBounds(ModifierFactory2.of(ComponentFactory2.applyIntDimension(Modifier2.Companion, dimension)), PositionMode.RELATIVE);
      // Without callbacks, the modifier is just the sized base with relative positioning.
      Modifier2 modifier = callbackModifier != null ? baseModifier.append(callbackModifier) : baseModifier;
      Alignment2 alignment = Alignment2.CENTER;
      ArrayList children = CollectionUtils2.newArrayList();
      MigColorScheme scheme = this.colorScheme;
      Integer style = ThemeStyles.DEFAULT;
      // The scheme and session are checked before they are copied into the config.
      Preconditions2.checkParamNotNull(scheme, 0);
      Preconditions2.checkParamNotNull(session, 1);
      // Every config field is set explicitly: icon size 12, corner radius 5, the default style and
      // visible. All the other flags are false and the optional fields are null.
      ContentConfig config = new ContentConfig();
      config.colorScheme = scheme;
      config.userSession = session;
      config.isSelected = false;
      config.text = null;
      config.iconSize = 12.0F;
      config.style = style;
      config.cornerRadius = 5.0F;
      config.isDisabled = false;
      config.onClickListener = null;
      config.contentDescription = null;
      config.showBadge = false;
      config.isLoading = false;
      config.isCompact = false;
      config.isVisible = true;
      config.useAltColor = false;
      config.hasBorder = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(config);
      // The config is the Section's only child, and its other slots are null or false.
      return new Section(modifier, null, null, null, null, alignment, null, null, children, false);
   }
}
