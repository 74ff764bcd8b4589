/*
 * Implements a four-argument list item function that renders either a library file card or an
 * activity day card, chosen by a fixed integer. Both cases widen the caller's change bits for the
 * value and the index where those bits are zero. They then either render the item taken from the
 * field repository at the given index or call FAX.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.Function;
import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class HatchCardLambda implements Function, Function4 {
    public final int $switching_field;
    public final Object callback;
    public final Object repository;
    public final Object source;

    /**
     * The constructor rotates its arguments: field callback gets repository, field repository gets
     * source, and field source gets callback. As a result, the field names do not match what they
     * hold.
     */
    public HatchCardLambda(int switchField, Object repository, Object source, Object callback) {
        this.$switching_field = switchField;
        this.callback = repository;
        this.repository = source;
        this.source = callback;
    }

    @Override
    public Object invoke(Object stateProvider, Object index, Object composer, Object flags) {
        int indexInt = CollectionFactory.toInt(index);
        Composer s = (Composer) composer;
        int initialFlags = CollectionFactory.toInt(flags);
        int flagsInt = initialFlags;
        switch (this.$switching_field) {
            case 0:
                if ((initialFlags & 6) == 0) {
                    flagsInt |= BrowserHelpers.changedStableFlagBit1(s, stateProvider);
                }
                if ((initialFlags & 48) == 0) {
                    flagsInt |= BrowserHelpers.changedIntFlagBit5(s, indexInt);
                }
                if (LayoutHelpers.flagBit(s, flagsInt, UiHelpers2.isUnmatchedMaskFive(flagsInt))) {
                    // The item list is read from the field repository, while the
                    // HatchLibraryRepository itself is read from the field callback.
                    LibraryItem item = (LibraryItem) LayoutHelpers.listGetAt(this.repository, indexInt);
                    s.startReplaceGroup(1473331124);
                    HatchLibraryRepository repo = (HatchLibraryRepository) this.callback;
                    Object callbackProvider = this.source;
                    // The click action (id 17) is reused until hasEitherValueBoth reports a change
                    // in the provider or the item, or the slot holds the sentinel.
                    boolean changed = ComposeHelpers.hasEitherValueBoth(s, callbackProvider, item);
                    Composer ci = (Composer) s;
                    Object existing = ci.rememberedValue();
                    Function0 onClick = (Function0) (changed || existing == Composer.Companion.getEmpty()
                            ? HatchUiAction.create(ci, item, callbackProvider, 17) : existing);
                    Libraryscreen.FileItemCard(s, Modifiers.DEFAULT, item, repo, onClick, 25136, 0, false);
                    UiComposerImpl.endGroup(ci, false);
                } else {
                    s.endReplaceGroup();
                }
                break;
            default:
                if ((initialFlags & 6) == 0) {
                    flagsInt |= BrowserHelpers.changedStableFlagBit1(s, stateProvider);
                }
                if ((initialFlags & 48) == 0) {
                    flagsInt |= BrowserHelpers.changedIntFlagBit5(s, indexInt);
                }
                if (LayoutHelpers.flagBit(s, flagsInt, UiHelpers2.isUnmatchedMaskFive(flagsInt))) {
                    CardItem card = (CardItem) LayoutHelpers.listGetAt(this.repository, indexInt);
                    s.startReplaceGroup(379732225);
                    // Only index 0 receives the captured ImmutableList; every other index receives
                    // NoValue.INSTANCE.
                    ImmutableList item = indexInt == 0 ? (ImmutableList) this.callback : NoValue.INSTANCE;
                    Function1 onSelect = (Function1) this.source;
                    boolean selected = RuntimeHelpers.isSelected(indexInt);
                    // The card is tagged "hatch-activity-day-card", and its selected flag comes
                    // from isSelected applied to the index.
                    DividerSection.render(s, TestTagModifier.testTag(Modifiers.DEFAULT, "hatch-activity-day-card"), card, onSelect, item, 24576, 0, selected);
                    // This case ends with setFlagOnState, whereas case 0 ends with A16.
                    LayoutHelpers.setFlagOnState(s, false);
                } else {
                    s.endReplaceGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
