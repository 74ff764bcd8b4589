/*
 * Draws a diff chip from a DialerInfoHolder's content, followed by a spacer of fixed size, or
 * draws nothing when there is no content. It follows the composer's restart-group protocol: it
 * opens a group, works out a dirty mask from the caller's flags, and skips the body when the
 * composer allows it. It then closes the group and registers a lambda that calls it again with the
 * same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

public abstract class NodeCardComposables {
   public static final void renderNodeCard(RestartComposer composer, CardModifier modifier, DialerInfoHolder holder, int changed, int defaults) {
      CardModifier resolvedModifier = modifier;
      composer.startRestartGroup(539990815);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedLow(composer, holder) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= BrowserHelpers.changedHigh(composer, modifier);
      }

      ScopeUpdateScope scope;
      int restartKind;
      if (ComposeCalls.shouldRender(composer, dirty, KotlinHelpers.differs(dirty & 0x13, 18))) {
         if (modifierDefault != 0) {
            resolvedModifier = CardModifier.DEFAULT;
         }

         ChipContent content;
         // A missing holder or content still closes the group and registers a restart lambda
         // before returning, so every start call stays paired with an end call and the composer
         // can call it again later.
         if (holder == null || (content = holder.content) == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restartKind = 99;
               ComposeCalls.updateScope(scope, CardRestartLambdas.of(resolvedModifier, holder, changed, defaults, restartKind));
               return;
            }
            return;
         }

         String label = content.label;
         DiffChips.drawDiffChip(content.payload, composer, resolvedModifier, label, dirty << 3 & 0x380, 0);
         CardLayout.spacer(composer, ModifierFactories.withSize(CardDimens.GAP), CardTheme.current(composer).spacing);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restartKind = 98;
      ComposeCalls.updateScope(scope, CardRestartLambdas.of(resolvedModifier, holder, changed, defaults, restartKind));
   }
}
