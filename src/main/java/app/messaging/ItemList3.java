/*
 * Shows a list of items in one of two ways. If the FEATURES environment local provides a picker
 * delegate, the list goes through that picker; if not, a fallback sheet is shown, but only while
 * visible is true. A PickerState is remembered once and used by both paths. On the picker path,
 * each item's label and enabled flag become a ListRow with its position, and the row list and
 * selection callback are reused until items is marked changed. The picker then gets the sheet
 * handle, list state, callbacks and a remapped change mask. With no picker and visible false,
 * nothing is drawn.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// === app.messaging.ItemList3
public abstract class ItemList3 {
    public static final void ItemList(Composer $composer, Modifier modifier, Function0 onDismiss, ItemCollection items, int $changed, int $default, boolean visible) {
        Modifier modifier2 = modifier;
        // The boolean result is used as allEnabled for every row and for all three SheetOptions
        // values.
        boolean allEnabled = ArgPairChecks.checkArgs(onDismiss, items);
        $composer.startRestartGroup(1289790859);
        int $dirty;
        // The fields are visible in mask 6, onDismiss in 0x30, items in 0x180 and modifier in
        // 0xc00. Only modifier can be defaulted, through bit 8 of $default.
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.slot0ChangedBoolean($composer, visible) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.slot1ChangedInstance($composer, onDismiss);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeBits.slot2Changed($composer, items);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ChangeBits.slot3Changed($composer, modifier);
        }
        int itemsChangedFlag = 1;
        // $dirty & 0x493 equals 1170 (0x492) only when the force bit is clear and all four fields
        // read "same". Any other combination sets the flag.
        if (ComposerSupport.shouldExecute($composer, $dirty, IntChecks.notEqual($dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal featuresKey = EnvironmentLocals.FEATURES;
            Composer state = (Composer) $composer;
            PickerDelegate picker = ((FeatureSet) LayoutHelpers.consumeLocal(state, featuresKey)).picker;
            Object rememberedValue = state.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // ComposerEmpty.EMPTY marks a slot that was never written, so the PickerState is
            // created on first composition and kept afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new PickerState();
                state.updateRememberedValue(rememberedValue);
            }
            PickerState pickerState = (PickerState) rememberedValue;
            if (picker != null) {
                $composer.startReplaceGroup(1383000171);
                SheetHandle sheet = PickerStates.rememberSheet($composer, pickerState, 6);
                int itemsBits = $dirty & 0x380;
                // 256 (0x100) is the "different" pattern of items' field. The select callback is
                // rebuilt in that case, or when DirtyChecks.slot0Dirty reports on $dirty.
                boolean invalid = RuntimeUtils.isEqual(itemsBits, 256) | DirtyChecks.slot0Dirty($dirty);
                Object selectValue = state.rememberedValue();
                Function1 onSelect = (Function1) (invalid || selectValue == empty ? SelectionLambdas.create(state, onDismiss, items, 133) : selectValue);
                ScrollPosition listState = ListStates.remember($composer, 0);
                // Only the explicit "different" pattern forces a rebuild. A "same" field (0x80)
                // reuses the remembered row list.
                int itemsChanged = itemsBits != 256 ? 0 : itemsChangedFlag;
                Object rows = state.rememberedValue();
                if (itemsChanged != 0 || rows == empty) {
                    AbstractCollection collection = CollectionFactory.newListFor(items);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only through int overflow, after Integer.MAX_VALUE
                        // items. That case throws instead of giving a row a negative position.
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        ItemEntry entry = (ItemEntry) next;
                        String label = entry.label;
                        boolean enabled = entry.enabled;
                        // Each row carries the item's label, its zero-based position, its own
                        // enabled flag and allEnabled; for example, the third item gets index 2.
                        collection.add(new ListRow(null, null, null, label, index, false, false, enabled, allEnabled));
                        index = nextIndex;
                    }
                    // A copy of the built collection is what gets remembered and later passed to
                    // render as an ItemCollection.
                    rows = ListUtils2.copyOf(collection);
                    state.updateRememberedValue(rows);
                }
                // The mask moves fields into the callee's slots. $dirty >> 3 & 0x380 turns
                // modifier's field (0xc00 when defaulted) into 0x180. $dirty << 6 & 0x1c00 turns
                // onDismiss's field, for example 0x20, into 0x800.
                picker.render(listState, $composer, modifier2, null, sheet, onDismiss, onSelect, (ItemCollection) rows,
                        $dirty & 0xe | 0x6180000 | $dirty >> 3 & 0x380 | $dirty << 6 & 0x1c00, 0, 0L, visible, allEnabled);
            } else if (visible) {
                // The sheet content object comes from a remembered slot. The content lambda
                // captures it along with items, onDismiss and the resolved modifier.
                Object started = LayoutHelpers.startGroupAndRemember($composer, state, 1383865381);
                Object content = DirtyChecks.rememberOrDefault(state, started, empty, started);
                PickerSheet.show($composer, pickerState, new SheetOptions(allEnabled, allEnabled, allEnabled), onDismiss, ComposableHelpers.create($composer, new SheetContentLambda(8, content, items, onDismiss, modifier2), 1530000045),
                        $dirty & 0x70 | 0xd86, 0);
            } else {
                // This empty replace group balances the endGroup call that follows every branch.
                $composer.startReplaceGroup(1385881559);
            }
            UiComposerImpl.endGroup(state, false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures modifier2 after defaulting, so a recomposition of this
            // scope reuses the resolved modifier.
            ComposerSupport.updateScope(endRestartGroup, new HatchComposeLambda5(items, onDismiss, modifier2, $changed, $default, 20, visible));
        }
    }
}
