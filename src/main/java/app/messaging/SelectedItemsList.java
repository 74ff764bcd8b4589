/*
 * Finds at most two distinct pattern matches in the current text input and maps them through a
 * value from LinkLocals. It launches an effect keyed on that list and shows a row of preview cards
 * for the holder's items that also appear in the list. The matches, the scope, the effect and each
 * card's click callback are remembered in composer slots and rebuilt only when their inputs
 * change. The restart scope reruns the function with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class SelectedItemsList {
    public static final void renderSelectedItems(TextInputState textInputState, Composer $composer, Modifier modifier2, ComposeStateHolder composeStateHolder, int $changed, int i2) {
        Modifier modifier22 = modifier2;
        int argsFlag = ArgChecks.checkArgs(textInputState, composeStateHolder) ? 1 : 0;
        $composer.startRestartGroup(497167493);
        int i3;
        if (($changed & 6) == 0) {
            i3 = ChangeTracking.changedFlagsAt0($composer, textInputState) | $changed;
        } else {
            i3 = $changed;
        }
        if (($changed & 0x30) == 0) {
            i3 |= ChangeTracking.instanceFlagsAt1($composer, composeStateHolder);
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            i3 |= 0x180;
        } else if (($changed & 0x180) == 0) {
            i3 |= ChangeTracking.changedFlagsAt2($composer, modifier2);
        }
        if (CoreHelpers.shouldRender($composer, i3, GroupFlags.hasChangesForThree(i3))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier.Companion;
            }
            // The text is read fresh on every pass, and the change check below decides whether
            // matching reruns.
            String text = MutableState.A0C(textInputState).A02.toString();
            ProvidableCompositionLocal localKey = LinkLocals.LOCAL;
            Composer composerImpl = (Composer) $composer;
            Object localValue = composerImpl.consume(localKey);
            // Matches are recomputed only when the text or the local value changes, or on first
            // use.
            boolean inputChanged = BrowserHelpers.changedEither($composer, text, localValue);
            Object matches = composerImpl.rememberedValue();
            if (inputChanged || matches == ComposerEmpty.EMPTY) {
                Preconditions2.checkNotNullText(text);
                Preconditions2.checkNotNull(localValue);
                MatchSequence matchSequence = PatternMatcher.findAll(text, TextPatterns.DEFAULT);
                // At most two distinct matches are kept
                matches = SequenceOps.toList(SequenceOps.limit(SequenceOps.distinct(SequenceOps.mapWith(MatchLambdas.create(localValue, 47), matchSequence)), 2));
                composerImpl.updateRememberedValue(matches);
            }
            List list = (List) matches;
            boolean scopeChanged = SlotHelpers.isFlagSet(i3);
            Object scope = composerImpl.rememberedValue();
            if (scopeChanged || scope == ComposerEmpty.EMPTY) {
                scope = ScopeFactory.createScope(composerImpl, ContextDefaults.EMPTY);
            }
            // The effect is rebuilt when the scope or the match list changes, or when the holder's
            // change bits equal 32.
            boolean effectChanged = BrowserHelpers.changedEither($composer, scope, list);
            int holderFlags = i3 & 0x70;
            boolean effectInputsChanged = effectChanged | BasicHelpers.flagEquals(holderFlags, 32);
            Object effect = composerImpl.rememberedValue();
            if (effectInputsChanged || effect == ComposerEmpty.EMPTY) {
                effect = EffectBlocks.create(scope, composeStateHolder, list, null, 18);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the list, so it restarts whenever the matches change.
            CoreHelpers.launchEffect($composer, effect, list);
            List value = (List) composeStateHolder.state.getValue();
            ArrayList selected = BasicHelpers.newArrayList();
            // Order follows the holder's state, not the matches. For example, state [x, y, z] with
            // matches [z, x] gives [x, z].
            for (Object next : value) {
                if (list.contains(next)) {
                    selected.add(next);
                }
            }
            // When nothing is selected, a different replace group is opened and no row node is
            // created.
            if (!selected.isEmpty()) {
                $composer.startReplaceGroup(2070264728);
                MeasureRules measureRules = GroupFlags.rowRules(ArrangementTokens.arrangement(), $composer);
                int keyHash = StateHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize($composer, modifier22);
                Function0 constructor = NodeFactories.CONSTRUCTOR;
                if (composerImpl.getApplier() == null) {
                    ComposerErrors.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                GroupFlags.createNode($composer, composerImpl, constructor);
                NodeUpdater.setAll($composer, measureRules, localValues, materialized, keyHash);
                Iterator iterator = LoopHelpers.startLoop($composer, selected, 1928976466);
                while (iterator.hasNext()) {
                    String item = BasicHelpers.nextString(iterator);
                    // Keying each group by the item lets a card keep its remembered callback when
                    // the order shifts.
                    $composer.startMovableGroup(1618993537, item);
                    // The callback is rebuilt when the scope or item changes, or when the holder
                    // changed.
                    boolean clickChanged = BrowserHelpers.changedEither($composer, scope, item) | BasicHelpers.flagEquals(holderFlags, 32);
                    Object onClick = composerImpl.rememberedValue();
                    if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                        onClick = ClickCallbacks.remember(composerImpl, scope, composeStateHolder, item, 9);
                    }
                    LinkPreviewComposables.LinkPreviewCard($composer, null, item, (Function0) onClick, argsFlag, 4);
                    UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
                }
                RuntimeHelpers.endGroups(composerImpl, argsFlag != 0);
            } else {
                $composer.startReplaceGroup(2070607805);
            }
            UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            CoreHelpers.updateScope(restartScope, new ChipRestartCallback(textInputState, modifier22, composeStateHolder, $changed, i2, 25));
        }
    }
}
