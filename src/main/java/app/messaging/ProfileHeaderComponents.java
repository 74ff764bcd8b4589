/*
 * Draws a full-width profile header for a SpaceItem: a circular avatar, the item's name, and a
 * status line made of a small dot and a caption. ProfileHeader emits the outer row node and calls
 * ProfileAvatar with only the character's change bits. This lets the avatar skip work when the
 * character is unchanged. ProfileAvatar shows the remote image at imageUrl while a remembered
 * failure state allows it, and otherwise draws the name's first letter on a tinted circle. Both
 * functions open a restart group, skip their body when their inputs are unchanged, and register a
 * restart lambda so the runtime can recompose each one alone with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ProfileHeaderComponents {
   public static final void ProfileHeader(Composer composer, Modifier modifier, SpaceItem character, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(1111666910);
      // Collect which parameters changed since the last composition
      int dirty;
      // If the caller left bits 1-2 (mask 6) clear, it could not tell whether character changed,
      // so the composer is asked by instance. Otherwise the caller's bits are used as they are.
      if ((changed & 6) == 0) {
         dirty = changed | ComposeFlagCalls.instanceBitsSlot0(composer, character);
      } else {
         dirty = changed;
      }

      // Bit 2 of defaults means no modifier was passed. Its slot is then forced to 0x30 so it
      // never counts as changed, and Modifier.Companion is used below.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ComposeFlagCalls.changedBitsSlot1(composer, modifier);
      }

      // The second argument is false only when dirty & 0x13 equals 18. For example, dirty 0x12
      // gives 18 and hence false, and shouldExecute then decides whether to run the body or take
      // skipToGroupEnd.
      if (ComposeCalls.shouldExecute(composer, dirty, KtHelpers.differs(dirty & 0x13, 18))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
         Composer composerImpl = (Composer) composer;
         ThemeColors colors = ComposeFlagCalls.currentColors(composerImpl, colorsKey);
         ThemeTypography typography = ComposeFlagCalls.currentTypography(composerImpl);
         // The background is applied before the padding, so colors.primaryColor also fills the
         // padded area around the content.
         Modifier backgroundModifier = PaddingModifier.defaultPadding(Backgrounds.background(ComposeNodeCalls.fillMaxWidth(currentModifier), colors.primaryColor));
         Object rememberedSemantics = composerImpl.rememberedValue();
         // The semantics lambda is created only while its slot still holds EMPTY (the first
         // composition) and is reused after that.
         Modifier headerModifier = ComposeCalls.semantics(backgroundModifier, rememberedSemantics == ComposerEmpty.EMPTY ? ConstantLambda.remember(composerImpl, 122) : rememberedSemantics, false);
         MeasurePolicyRef headerPolicy = RowPolicies.of(Arrangements.START, composer, AlignmentTokens.CENTER_VERTICALLY);
         int headerKeyHash = ComposeCalls.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ModifierCompositor.materialize(composer, headerModifier);
         Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
         // A missing applier stops composition with an error before any node is emitted.
         if (composerImpl.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw FatalErrors.createAndThrow();
         }

         // The updaters returned for this outer row are reused by the nested status row further
         // down, so both nodes are configured through the same setter objects.
         ComposeNodeCalls.createOrReuseNode(composer, composerImpl, nodeConstructor);
         NodeUpdater policyUpdater = NodeBuilders.applyMeasurePolicy(composer, headerPolicy);
         NodeUpdater localsSetter = NodeSetters.SET_LOCALS;
         NodeUpdater keyHashUpdater = NodeBuilders.applyLocals(composer, headerLocals, localsSetter, headerKeyHash);
         Function1 keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
         NodeUpdater modifierUpdater = NodeBuilders.applyModifier(composer, headerMaterialized, keyHashSetter);
         // Only mask 0xe, the character's bits, is forwarded, so the avatar's skip test sees
         // exactly whether character changed.
         ProfileAvatar(composer, character, dirty & 0xe);
         Modifier emptyModifier = Modifier.Companion;
         Spacers.gap(composer, emptyModifier, 16.0F);
         // The item's name is inserted into a formatted string resource and shown in the title
         // style tinted with the theme colors.
         String nameText = StringResources.getFormattedString(composer, character.name, 2132025396);
         Texts.plain(composer, ThemeColors.styled(typography.titleStyle, colors), nameText);
         Spacers.fillGap(composer, emptyModifier);
         MeasurePolicyRef statusPolicy = ComposeLayoutCalls.rowMeasurePolicy(composer);
         int statusKeyHash = ComposeCalls.currentKeyHash(composerImpl);
         CompositionLocalMap statusLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier statusMaterialized = ModifierCompositor.materialize(composer, emptyModifier);
         // The status row is emitted as a second node and gets its policy, locals, key hash and
         // materialized modifier in the same order as the outer row.
         ComposeNodeCalls.createOrReuseNode(composer, composerImpl, nodeConstructor);
         NodeBuilders.set(composer, statusPolicy, policyUpdater);
         NodeBuilders.set(composer, statusLocals, localsSetter);
         NodeBuilders.setKeyHash(composer, keyHashSetter, keyHashUpdater, statusKeyHash);
         NodeBuilders.set(composer, statusMaterialized, modifierUpdater);
         Modifier dotModifier = Modifiers.dotSize(emptyModifier);
         // The dot and the status caption both read colors.secondaryColor, so they always share
         // one color.
         long statusColor = colors.secondaryColor;
         Dots.draw(composer, dotModifier, 6, statusColor);
         Spacers.smallGap(composer, emptyModifier, 6.0F);
         String statusText = StringResources.getString(composer, 2132025397);
         Texts.colored(composer, typography.captionStyle, statusText, statusColor);
         currentModifier = ComposeLayoutCalls.finishLayout(composerImpl, currentModifier, true);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda holds character, the modifier as resolved here, and the original
      // changed and defaults flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ComposeCalls.updateScope(scope, ProfileHeaderRestartLambda.of(character, currentModifier, changed, defaults, 112));
      }
   }

   public static final void ProfileAvatar(Composer composer, SpaceItem character, int changed) {
      composer.startRestartGroup(-1059330711);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeFlagCalls.instanceBitsSlot0(composer, character) | changed;
      } else {
         dirty = changed;
      }

      // The body runs unless shouldExecute declines; its flag argument is false only when dirty &
      // 3 equals 2.
      if (ComposeCalls.shouldExecute(composer, dirty, KtHelpers.differs(dirty & 3, 2))) {
         ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
         Composer composerImpl = (Composer) composer;
         ThemeColors colors = ComposeFlagCalls.currentColors(composerImpl, colorsKey);
         TextStyleSpec baseStyle = ComposeFlagCalls.currentTypography(composerImpl).headlineStyle;
         // The initial letter uses the headline style with emphasized weight at 22 sp.
         long fontSize = TextUnitKt.getSp(22);
         TextStyleSpec initialStyle = TextStyleSpec.withWeightAndSize(baseStyle, FontWeightValues.EMPHASIZED, fontSize);
         ShapeSpec circle = Shapes.circle();
         String imageUrl = character.imageUrl;
         // composer.changed(imageUrl) is called before rememberedValue on every pass so the slot
         // check stays in order. For example, after a failure on URL a, switching to URL b makes a
         // new state holding false, so the image is tried again.
         boolean urlChanged = composer.changed(imageUrl);
         Object rememberedState = composerImpl.rememberedValue();
         // Remembers whether loading the image failed, reset when the URL changes
         MutableState loadFailed = (MutableState) (urlChanged || rememberedState == ComposerEmpty.EMPTY ? MutableStates.remember(composerImpl, false) : rememberedState);
         // The image path needs both a non-null URL and a false result from MutableStates.A0Z for
         // loadFailed. A null URL always goes straight to the initial letter.
         if (imageUrl != null && !MutableStates.A0Z(loadFailed)) {
            Modifier imageModifier = Clips.clip(Modifiers.size(ComposeCalls.startGroupModifier(composer, -109549537), 72.0F), circle);
            ImagePlaceholder placeholder = ImageDefaults.PLACEHOLDER;
            boolean stateChanged = composer.changed(loadFailed);
            Object rememberedError = composerImpl.rememberedValue();
            // The error callback captures the loadFailed object and is rebuilt when that object
            // changes. A new URL therefore also yields a callback tied to the new state.
            Function0 onError = (Function0) (stateChanged || rememberedError == ComposerEmpty.EMPTY ? CapturingLambda.remember(composerImpl, loadFailed, 130) : rememberedError);
            AsyncImages.image(composer, imageModifier, placeholder, ComposeMiscCalls.imageLoader(composerImpl), imageUrl, null, onError, 3120, 0);
         } else {
            // Each branch runs in its own group with its own key, and the shared endGroup below
            // closes whichever one was opened. Switching between image and letter therefore
            // replaces content rather than reusing the other branch's slots.
            composer.startReplaceGroup(899457938);
            // Falls back to the first letter of the name
            String initial = StringHelpers.toDisplayString(TextHelpers.take(KtHelpers.trim(character.name), 1));
            // Example: the name "  Ada " trims to "Ada" and yields "A". A blank name trims to
            // empty and falls back to "S".
            String shownInitial = initial.length() == 0 ? "S" : initial;
            TextStyleSpec coloredStyle = TextStyleSpec.withColor(initialStyle, colors.onPlaceholderColor);
            // The letter circle matches the image in size (72) and circular clip, is filled with
            // colors.placeholderColor, and has the letter centered inside it.
            Modifier avatarModifier = Backgrounds.background(Clips.clip(Modifiers.size(Modifier.Companion, 72.0F), circle), colors.placeholderColor);
            Texts.withModifier(composer, Modifiers.wrapContentSize(AlignmentTokens.CENTER, avatarModifier, false), coloredStyle, shownInitial);
         }

         UiComposerImpl.endGroup(composerImpl, false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registered with the original changed bits so a runtime-started recomposition sees the
         // same parameter state.
         ProfileAvatarRestart.register(changed, 30, character, scope);
      }
   }
}
