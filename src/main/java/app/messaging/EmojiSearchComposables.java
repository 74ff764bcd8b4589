/*
 * Shows a compact chip of suggested emoji. The items in itemState are first filtered down to those
 * the current environment supports. The chip is faded by an animatable that follows whether any
 * suggestion remains, and it shows at most three emoji plus a count label. getCategoryLabel
 * supplies the readable name for each suggestion, and those names are joined into the chip's
 * semantics description.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.collections.immutable.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EmojiSearchComposables {
    /**
     * Returns a localized label for the first two SpecialEmoji constants and returns str unchanged
     * for any key not in BY_KEY. Every path opens exactly one replace group, which is closed just
     * before returning.
     */
    public static final String getCategoryLabel(Composer composer, String str) {
        NullChecks.checkParam(str, 0);
        SpecialEmoji special = (SpecialEmoji) SpecialEmoji.BY_KEY.get(str);
        if (special != null) {
            EnumInit enumInit = EnumInit.$redex_init_class;
            int ordinal = special.ordinal();
            if (ordinal != -1) {
                int labelRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any SpecialEmoji constant past the second has no label here and throws.
                        throw GroupSupport.unexpectedOrdinal(composer, -250359126);
                    }
                    composer.startReplaceGroup(-250353634);
                    labelRes = 2132025333;
                } else {
                    composer.startReplaceGroup(-250356609);
                    labelRes = 2132025332;
                }
                str = StringLookup.stringResource(composer, labelRes);
            } else {
                composer.startReplaceGroup(-250351661);
            }
        } else {
            // The pass-through path uses the same group key as the ordinal -1 branch, so both
            // produce the same group structure.
            composer.startReplaceGroup(-250351661);
        }
        LayoutHelpers.endReplaceGroup(composer, false);
        return str;
    }

    /**
     * itemState is iterated as a sequence of emoji strings. It occupies the 0x6 change group and
     * the modifier the 0x30 group, with defaultFlags bit 2 marking an omitted modifier.
     */
    public static final void SearchSuggestionsRow(Composer composer, Modifier modifier, ImmutableList itemState, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        NullChecks.checkParam(itemState, 0);
        composer.startRestartGroup(-140039357);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeSupport.changedInstanceSlot0(composer, itemState) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeSupport.changedModifierSlot1(composer, modifier);
        }
        ScopeUpdateScope restartScope;
        int lambdaId;
        done: {
            if (LayoutHelpers.shouldExecute(composer, dirty, GroupSupport.hasChangedParams2(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
                Composer impl = (Composer) composer;
                ThemeColors colors = ChangeSupport.currentColors(impl, colorsKey);
                EnvironmentState environmentState = ScopeSupport.currentEnvironment(impl).environmentState;
                // The filtered list is rebuilt when the environment state changes or when
                // itemState's change bits say it changed.
                boolean changed = LayoutHelpers.changedStateOr(composer, environmentState, LocalSupport.slot0Changed(dirty));
                Object filtered = impl.rememberedValue();
                if (changed || filtered == ComposerEmpty.EMPTY) {
                    ArrayList list = Std.newArrayList();
                    filtered = list;
                    Iterator iterator = itemState.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Every element is cast to String, so a non-string item fails with a
                        // ClassCastException.
                        if (EmojiSupport.isSupported(environmentState, (String) next)) {
                            list.add(next);
                        }
                    }
                    impl.updateRememberedValue(filtered);
                }
                List suggestions = (List) filtered;
                boolean empty = suggestions.isEmpty();
                boolean visible = !empty;
                Object animatable = impl.rememberedValue();
                Object emptyMarker = ComposerEmpty.EMPTY;
                // The animatable is created once, starting at 1 if the first composition already
                // has suggestions and at 0 otherwise, so the first appearance does not animate in
                // from zero.
                if (animatable == emptyMarker) {
                    animatable = RememberSupport.rememberAnimatable(impl, !empty ? 1.0F : 0.0F);
                }
                Boolean visibleKey = visible;
                boolean effectChanged = LayoutHelpers.changedOr(composer, animatable, composer.changed(visible));
                Object effect = impl.rememberedValue();
                if (effectChanged || effect == emptyMarker) {
                    // The effect is keyed on visible, so it is relaunched with the new target
                    // whenever the list switches between empty and non-empty.
                    effect = new AnimateLambda(animatable, null, 9, visible);
                    impl.updateRememberedValue(effect);
                }
                LayoutHelpers.launchEffect(composer, effect, visibleKey);
                // With no supported suggestions, nothing is drawn. The restart group is closed
                // early and a restart lambda is still registered, so the row can come back when
                // suggestions arrive.
                if (empty) {
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        lambdaId = 68;
                        break done;
                    }
                    return;
                }
                composer.startReplaceGroup(-1433814226);
                AbstractCollection labels = ListSupport.newListSized(suggestions);
                Iterator iterator = suggestions.iterator();
                while (iterator.hasNext()) {
                    labels.add(getCategoryLabel(composer, Std.nextString(iterator)));
                }
                UiComposerImpl.endGroup(impl, false);
                // The labels are joined with ", " before being placed in the formatted
                // description; for example, two suggestions produce "first, second" as the
                // argument.
                String description = StringLookup.formatted(composer, KotlinSupport.joinToString(", ", labels), 2132025007);
                UnitConverter converter = (UnitConverter) StateSupport.readLocal(impl, UiLocals.DENSITY);
                TextStyleSpec baseStyle = TextStyles.current(impl);
                // The emoji size of 18 is converted through the current density into a text unit.
                long emojiSize = converter.toTextUnit(18.0F);
                FontWeightSpec weight = FontWeightSpec.MEDIUM;
                TextStyleSpec emojiStyle = TextStyleSpec.withWeightAndSize(baseStyle, weight, emojiSize);
                boolean animatableChanged = composer.changedInstance(animatable);
                Object layerLambda = impl.rememberedValue();
                // The layer lambda reads the animatable, so the chip's layer follows its animated
                // value.
                Modifier layered = LayerModifiers.withLayer(currentModifier, animatableChanged || layerLambda == emptyMarker ? LayerLambdas.remember(impl, animatable, 78) : layerLambda);
                boolean descriptionChanged = composer.changed(description);
                Object semanticsLambda = impl.rememberedValue();
                Modifier described = Semantics.apply(layered, (Function1) (descriptionChanged || semanticsLambda == emptyMarker ? SemanticsLambdas.remember(impl, description, 59) : semanticsLambda));
                long surface = colors.surface;
                ShapeSpec shape = ChipShapes.ROUNDED;
                // From the innermost call outward, the modifier paints a surface-colored shape,
                // pads it by 2, fixes the size at 29 by 24, and paints the outline color in the
                // same shape.
                Modifier chipModifier = Backgrounds.withShape(Modifiers.size(PaddingModifier.padding(Backgrounds.withShape(described, shape, surface), 2.0F), 29.0F, 24.0F), shape, colors.outline);
                Modifier rowModifier = PaddingModifier.padding(Modifiers.wrapContentSize(AlignmentTokens.CENTER, chipModifier, false), 5.0F);
                MeasurePolicy rowPolicy = LocalSupport.rowMeasurePolicy(composer, 3.0F);
                int rowKey = StateSupport.currentKeyHash(impl);
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
                Function0 nodeConstructor = ColorDefaults.CONSTRUCTOR;
                if (impl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                GroupSupport.createNode(composer, impl, nodeConstructor);
                NodeUpdater.setAll(composer, rowPolicy, rowLocals, rowMaterialized, rowKey);
                // At most three emojis are shown; the rest are summed up in a count label.
                composer.startReplaceGroup(-1294327989);
                // Only the first three suggestions are drawn as emoji.
                Iterator shown = ListUtils.take(suggestions, 3).iterator();
                while (shown.hasNext()) {
                    EmojiText.render(composer, null, emojiStyle, Std.nextString(shown), 0, 2, colors.onSurface);
                }
                UiComposerImpl.endGroup(impl, false);
                // The count label appears only with four or more suggestions, and its argument
                // comes from remainingAfter with the limit of three.
                if (suggestions.size() > 3) {
                    composer.startReplaceGroup(-1469324880);
                    String moreLabel = StringLookup.withArg(composer, Std.boxArgs(CountOps.remainingAfter(suggestions, 3)), 2132025240);
                    Texts.textFlags(composer, TextStyleSpec.withWeight(baseStyle, weight), moreLabel, 42);
                } else {
                    // The empty group keeps both branches at one group each, so the following
                    // endGroup closes the right one.
                    composer.startReplaceGroup(-1469122109);
                }
                UiComposerImpl.endGroup(impl, false);
                // Closes the row node created above.
                UiComposerImpl.endGroup(impl, true);
            } else {
                composer.skipToGroupEnd();
            }
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            lambdaId = 69;
        }
        // Both exits share this call: id 68 after an empty list and 69 after a normal or skipped
        // composition.
        LayoutHelpers.updateScope(restartScope, new SuggestionsRestartLambda(currentModifier, itemState, changedFlags, defaultFlags, lambdaId));
    }
}
