/*
 * Builds and shows a dropdown menu from up to eight optional item callbacks, an optional title and
 * optional extra items. renderActionMenu first folds every argument into change bits, with one
 * 3-bit slot per parameter spread across two ints. It then either skips or rebuilds. When it
 * rebuilds, it resolves defaults, turns each non-null callback into a MenuEntry with a fixed icon
 * and label resource, and flattens the entries into header, divider and item rows. Those rows go
 * to DropdownMenus.show together with remembered select and dismiss callbacks. Last, it hands the
 * composer a MenuRestart built from the values it used.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.collections.builders.ListBuilder;

/**
 * Renders a dropdown menu built from the given item actions; actions that are null are left out.
 * An optional title is shown as a header row.
 */
public abstract class ActionMenu {

    /**
     * Parameter order is not display order: rows always come out as first, second, third, fourth,
     * fifth, sixth, seventh, last. changed and changed1 carry caller-known bits for dirty and
     * dirty1. Each set bit of defaults replaces one argument with its default: 4 modifier, 8
     * first, 0x10 second, 0x20 fifth, 0x40 sixth, 0x80 third, 0x100 fourth, 0x200 seventh, 0x400
     * last, 0x800 title, 0x1000 extra items, 0x2000 position. onDismiss and expanded have no
     * default bit.
     */
    public static final void renderActionMenu(
            Composer compose, Modifier modifier, MenuPosition position, String title, Function0 onDismiss,
            Function0 onFirstItem, Function0 onSecondItem, Function0 onFifthItem, Function0 onSixthItem,
            Function0 onThirdItem, Function0 onFourthItem, Function0 onSeventhItem, Function0 onLastItem,
            FrozenList extraItems, int changed, int changed1, int defaults, boolean expanded) {
        // These are working copies. Defaults overwrite them while the originals stay for the
        // change probes, and the restart is built from the copies.
        MenuPosition currentPosition = position;
        String currentTitle = title;
        Function0 firstItem = onFirstItem;
        Function0 secondItem = onSecondItem;
        Function0 fifthItem = onFifthItem;
        Function0 sixthItem = onSixthItem;
        Function0 thirdItem = onThirdItem;
        Function0 fourthItem = onFourthItem;
        Function0 seventhItem = onSeventhItem;
        Function0 lastItem = onLastItem;
        FrozenList currentExtraItems = extraItems;
        Modifier currentModifier = modifier;
        Preconditions2.checkAt(onDismiss, 1);
        compose.startRestartGroup(1541000693);
        int dirty;
        // Slot 6 holds expanded and slot 0x30 holds onDismiss. A slot is probed only when the
        // caller left it zero in changed; otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.booleanFlags0(compose, expanded) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlags1(compose, onDismiss);
        }
        // A defaulted argument gets its whole slot set, here 0x180, without asking the composer,
        // because its value is fixed.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedFlags2(compose, modifier);
        }
        int firstDefault = defaults & 8;
        // This is the value written into position's slot of dirty1 when compose.changed(position)
        // reports a change; 1024 is written when it does not.
        int positionChangedFlag = 2048;
        if (firstDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.instanceFlags3(compose, onFirstItem);
        }
        int secondDefault = defaults & 0x10;
        if (secondDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.instanceFlags4(compose, onSecondItem);
        }
        int fifthDefault = defaults & 0x20;
        // From slot 0x30000 upward, the full-slot constant is preset. The probed bits replace it
        // only when the argument is neither defaulted nor already given in changed.
        int fifthFlags = 196608;
        if (fifthDefault == 0) {
            if ((changed & 0x30000) == 0) {
                fifthFlags = ComposeFlagsHigh.instanceFlags5(compose, onFifthItem);
                dirty |= fifthFlags;
            }
        } else {
            dirty |= fifthFlags;
        }
        int sixthDefault = defaults & 0x40;
        int sixthFlags = 1572864;
        if (sixthDefault == 0) {
            if ((changed & 0x180000) == 0) {
                sixthFlags = ComposeFlagsHigh.instanceFlags6(compose, onSixthItem);
                dirty |= sixthFlags;
            }
        } else {
            dirty |= sixthFlags;
        }
        int thirdDefault = defaults & 0x80;
        int thirdFlags = 12582912;
        if (thirdDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                thirdFlags = ComposeFlagsHigh.instanceFlags7(compose, onThirdItem);
                dirty |= thirdFlags;
            }
        } else {
            dirty |= thirdFlags;
        }
        int fourthDefault = defaults & 0x100;
        int fourthFlags = 100663296;
        if (fourthDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                fourthDefault = 0;
                fourthFlags = BrowserHelpers.instanceFlags8(compose, onFourthItem);
                dirty |= fourthFlags;
            }
        } else {
            dirty |= fourthFlags;
        }
        int seventhDefault = defaults & 0x200;
        int seventhFlags = 805306368;
        if (seventhDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                seventhDefault = 0;
                seventhFlags = BrowserHelpers.instanceFlags9(compose, onSeventhItem);
                dirty |= seventhFlags;
            }
        } else {
            dirty |= seventhFlags;
        }
        // The last item, title, extra items and position overflow into dirty1, reusing the same
        // slot widths starting again at 6.
        int lastDefault = defaults & 0x400;
        int dirty1;
        if (lastDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            lastDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | BrowserHelpers.instanceFlags0(compose, onLastItem);
            } else {
                dirty1 = changed1;
            }
        }
        int titleDefault = defaults & 0x800;
        if (titleDefault != 0) {
            dirty1 |= 0x30;
        } else {
            titleDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= BrowserHelpers.changedFlags1(compose, title);
            }
        }
        int extraItemsDefault = defaults & 0x1000;
        if (extraItemsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= BrowserHelpers.changedFlags2(compose, extraItems);
        }
        int positionDefault = defaults & 0x2000;
        if (positionDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !compose.changed(position) ? 1024 : positionChangedFlag;
        }
        boolean shouldRun;
        // shouldRun is false only when dirty masked with 0x12492493 equals 306783378 and dirty1
        // masked with 0x493 equals 1170. ComposeCalls.shouldExecute then makes the final decision
        // from dirty and shouldRun.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeCalls.shouldExecute(compose, dirty, shouldRun)) {
            // Defaults are applied only in the executing branch. On the skip path the working
            // copies still hold the passed arguments, and those are what the restart captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (firstDefault != 0) {
                firstItem = null;
            }
            if (secondDefault != 0) {
                secondItem = null;
            }
            if (fifthDefault != 0) {
                fifthItem = null;
            }
            if (sixthDefault != 0) {
                sixthItem = null;
            }
            if (thirdDefault != 0) {
                thirdItem = null;
            }
            if (fourthDefault != 0) {
                fourthItem = null;
            }
            if (seventhDefault != 0) {
                seventhItem = null;
            }
            if (lastDefault != 0) {
                lastItem = null;
            }
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (extraItemsDefault != 0) {
                currentExtraItems = null;
            }
            if (positionDefault != 0) {
                currentPosition = null;
            }
            // The handler read from the MenuLocals.HANDLER composition local feeds both remembered
            // callbacks below.
            CompositionKey handlerKey = MenuLocals.HANDLER;
            Composer impl = (Composer) compose;
            Object menuHandler = ComposeValues.current(impl, handlerKey);
            // There is one slot per possible item, in display order, and a null callback leaves
            // its slot null. Only the last entry is built with its boolean true, and that flag
            // later inserts a divider row before it.
            MenuEntry[] entries = new MenuEntry[8];
            MenuEntry firstEntry;
            if (firstItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_FIRST;
                firstEntry = new MenuEntry(icon, firstItem, 2132025336, false);
            } else {
                firstEntry = null;
            }
            entries[0] = firstEntry;
            MenuEntry secondEntry;
            if (secondItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_SECOND;
                secondEntry = new MenuEntry(icon, secondItem, 2132025019, false);
            } else {
                secondEntry = null;
            }
            entries[1] = secondEntry;
            MenuEntry thirdEntry;
            if (thirdItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_THIRD;
                thirdEntry = new MenuEntry(icon, thirdItem, 2132025009, false);
            } else {
                thirdEntry = null;
            }
            entries[2] = thirdEntry;
            MenuEntry fourthEntry;
            if (fourthItem != null) {
                // The fourth and sixth entries share ICON_SHARED; only their label resources
                // differ.
                FileTypeValue icon = FileTypeValue.ICON_SHARED;
                fourthEntry = new MenuEntry(icon, fourthItem, 2132025008, false);
            } else {
                fourthEntry = null;
            }
            entries[3] = fourthEntry;
            MenuEntry fifthEntry;
            if (fifthItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_FIFTH;
                fifthEntry = new MenuEntry(icon, fifthItem, 2132025350, false);
            } else {
                fifthEntry = null;
            }
            entries[4] = fifthEntry;
            MenuEntry sixthEntry;
            if (sixthItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_SHARED;
                sixthEntry = new MenuEntry(icon, sixthItem, 2132025220, false);
            } else {
                sixthEntry = null;
            }
            entries[5] = sixthEntry;
            MenuEntry seventhEntry;
            if (seventhItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_SEVENTH;
                seventhEntry = new MenuEntry(icon, seventhItem, 2132025017, false);
            } else {
                seventhEntry = null;
            }
            entries[6] = seventhEntry;
            MenuEntry lastEntry;
            if (lastItem != null) {
                FileTypeValue icon = FileTypeValue.ICON_LAST;
                lastEntry = new MenuEntry(icon, lastItem, 2132025012, true);
            } else {
                lastEntry = null;
            }
            entries[7] = lastEntry;
            List list = Lists.nonNullOf(entries);
            compose.startReplaceGroup(-861986394);
            // Rows are collected into a ListBuilder inside the replace group opened just above.
            // The title row uses index -2 and a different flag pattern from item rows.
            ListBuilder rows = ListBuilders.newBuilder();
            if (currentTitle != null) {
                rows.add(new MenuRow(null, null, null, currentTitle, -2, false, true, false, true));
            }
            // Row indices count positions in the compacted list, not display slots. Example: with
            // only the first and last callbacks and a title set, the rows are title (-2), first
            // (0), divider (-1), last (1).
            Iterator iterator = ComposeLoops.startGroupIterator(compose, list, -861982926);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Stops the counter from wrapping negative by throwing instead of emitting a
                // negative index.
                if (index < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ThrowHelper.createAndThrow();
                }
                MenuEntry entry = (MenuEntry) next;
                boolean hasDivider = entry.hasDivider;
                if (hasDivider) {
                    rows.add(new MenuRow(null, null, null, "", -1, true, false, false, true));
                }
                String label = Strings.get(compose, entry.labelRes);
                Painter painter = IconDrawables.painterFor(compose, entry.icon);
                rows.add(new MenuRow(painter, null, null, label, index, false, false, hasDivider, true));
                index = nextIndex;
            }
            // The first endGroup closes the iterator's group and the second closes the replace
            // group opened before the title row.
            UiComposerImpl.endGroup(impl, false);
            ListBuilder builtRows = ListBuilders.build(rows);
            UiComposerImpl.endGroup(impl, false);
            FrozenList frozenRows = FrozenLists.of(builtRows);
            // dismissFlags is onDismiss's slot of dirty. Both remembered callbacks use it to learn
            // whether onDismiss changed.
            int dismissFlags = dirty & 0x70;
            boolean selectChanged = BrowserHelpers.changedPair(compose, list, menuHandler,
                    BrowserHelpers.isChangedSlot1(dismissFlags));
            Object selectCallback = impl.rememberedValue();
            // The select callback is rebuilt when list, handler or onDismiss changed, or when
            // nothing is remembered yet; otherwise the remembered instance is reused. It is built
            // from the same compacted list whose positions the rows carry.
            if (selectChanged || selectCallback == ComposerEmpty.EMPTY) {
                selectCallback = new MenuSelectCallback(30, list, menuHandler, onDismiss);
                impl.updateRememberedValue(selectCallback);
            }
            Function1 onSelect = (Function1) selectCallback;
            // The dismiss callback depends only on handler and onDismiss, so a changed list does
            // not rebuild it. The non-short-circuit | makes changedInstance run every time.
            boolean dismissChanged = compose.changedInstance(menuHandler) | BrowserHelpers.isChangedSlot1(dismissFlags);
            Object dismissCallback = impl.rememberedValue();
            Function0 dismiss = (Function0) (dismissChanged || dismissCallback == ComposerEmpty.EMPTY
                    ? MenuDismissCallbacks.remember(impl, menuHandler, onDismiss, 111) : dismissCallback);
            RowsProvider rowsProvider = RowsProvider.create(frozenRows, 34);
            // dirty & 0x38e keeps the slots of expanded and modifier. dirty1 shifted left by 18,
            // masked with 0xe000000 and 0x70000000, moves its extra-items and position slots into
            // the high slots of the flags passed on.
            int shiftedFlags = dirty1 << 18;
            DropdownMenus.show(null, compose, currentModifier, currentPosition, dismiss, onSelect, null, rowsProvider,
                    currentExtraItems, dirty & 0x38e | 0xe000000 & shiftedFlags | shiftedFlags & 0x70000000, 0, 1264, 0L,
                    expanded, false, false);
        } else {
            compose.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no restart is registered. Otherwise the restart gets
        // the working copies plus the original changed, changed1 and defaults.
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            ComposeCalls.updateScope(scope,
                    new MenuRestart(currentModifier, currentPosition, currentTitle, onDismiss, firstItem, secondItem,
                    fifthItem, sixthItem, thirdItem, fourthItem, seventhItem, lastItem, currentExtraItems, changed,
                    changed1, defaults, expanded));
        }
    }
}
