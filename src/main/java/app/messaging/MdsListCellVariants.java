/*
 * Builds two convenience list cells on top of MdsListCell.ListCellWithSlots. ListCellWithTitles
 * turns text data, a title string and an optional subtitle string into composable slots.
 * ListCellWithFields passes ready-made leading, title and subtitle contents straight through. Both
 * pick ListItemTitle.WITH_SUBTITLE or WITHOUT_SUBTITLE based on whether a subtitle is non-null.
 * Both then remap their own parameter-slot bits into the callee's slot order before calling it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public abstract class MdsListCellVariants {
    /**
     * Slots are textData 0, title 1, modifier 2, subtitle 3, accessory 4, enabled 5 and onClick 6.
     * textData and title are required and have no defaults bit. Omitted parameters resolve to
     * Modifier.Companion, null, NoAccessory.INSTANCE, true and null.
     */
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void ListCellWithTitles(Composer composer, Modifier modifier, AccessoryState2 accessory, ListCellTextData textData, String title, String subtitle, Function0 onClick, int changed,
            int defaults, boolean enabled) {
        String currentSubtitle = subtitle;
        Function0 currentOnClick = onClick;
        Modifier currentModifier = modifier;
        AccessoryState2 currentAccessory = accessory;
        int sameArguments = RuntimeHelpers.areEqual(textData, title) ? 1 : 0;
        composer.startRestartGroup(1483498413);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectAt0(composer, textData) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectAt1(composer, title);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlag2(composer, modifier);
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedObjectAt3(composer, subtitle);
        }
        int accessoryDefault = defaults & 0x10;
        if (accessoryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.instanceFlag4(composer, accessory);
        }
        int enabledDefault = defaults & 0x20;
        // 196608 and 1572864 are 0x30000 and 0x180000, the two state bits of slot 5 and slot 6.
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & changed) == 0) {
                enabledBits = BrowserHelpers.changedBooleanAt5(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int onClickDefault = defaults & 0x40;
        int onClickBits = 1572864;
        if (onClickDefault == 0) {
            if ((0x180000 & changed) == 0) {
                onClickBits = ChangeFlags.changedFunctionAt6(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskTen(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // subtitleSlot stays null unless the check below finds a non-null, non-blank subtitle.
            c9w subtitleSlot = null;
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (accessoryDefault != 0) {
                currentAccessory = NoAccessory.INSTANCE;
            }
            enabled = LayoutHelpers.defaultToTrue(enabledDefault, enabled);
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            // A blank subtitle gets no slot.
            if (currentSubtitle != null && !StringUtils.isBlank(currentSubtitle)) {
                composer.startReplaceGroup(-287150552);
                subtitleSlot = bF6.A00(composer, new CardActionLambda(currentSubtitle, enabled, sameArguments), 1442178990);
            } else {
                composer.startReplaceGroup(-311658832);
            }
            LayoutHelpers.setFlagOnState(composer, sameArguments != 0);
            // The style follows non-null rather than non-blank, so a subtitle of only spaces
            // selects WITH_SUBTITLE yet passes a null subtitle slot. textData feeds the leading
            // slot and title feeds the title slot. For the flags, dirty >> 6 & 0xe moves modifier
            // from slot 2 to the callee's slot 0, so 0x100 becomes 0x4. 0x1b0 sets both state bits
            // of slots 1 and 2 for the freshly wrapped lambdas. dirty << 3 & 0x1c00000 moves
            // onClick from slot 6 to slot 7.
            MdsListCell.ListCellWithSlots(composer, currentModifier, currentSubtitle != null ? ListItemTitle.WITH_SUBTITLE : ListItemTitle.WITHOUT_SUBTITLE, currentAccessory, currentOnClick, bF6.A00(composer, LambdaDispatcher4.create(textData, 8), 1796567194),
                    bF6.A00(composer, new CardActionLambda(title, enabled, 1), 1112336889), subtitleSlot,
                    FlagHelpers.combineFlags(dirty, dirty >> 6 & 0xe | 0x1b0) | dirty << 3 & 0x1c00000, sameArguments, enabled);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ItemListContent(currentModifier, currentAccessory, textData, currentOnClick, title, currentSubtitle, changed, defaults, sameArguments, enabled));
        }
    }

    /**
     * Slots are leading 0, title 1, modifier 2, subtitle 3, accessory 4, enabled 5 and onClick 6,
     * and leading and title are required. The subtitle is never checked for blankness: any
     * non-null subtitle content selects WITH_SUBTITLE and is passed through unchanged.
     */
    public static final void ListCellWithFields(Composer composer, Modifier modifier, AccessoryState2 accessory, Function0 onClick, Function2 leadingContent, Function2 titleContent, Function2 subtitleContent, int changed, int defaults,
            boolean enabled) {
        Function0 currentOnClick = onClick;
        Function2 currentSubtitle = subtitleContent;
        Modifier currentModifier = modifier;
        AccessoryState2 currentAccessory = accessory;
        int sameArguments = RuntimeHelpers.areEqual(leadingContent, titleContent) ? 1 : 0;
        composer.startRestartGroup(-20070653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlotAt0(composer, leadingContent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlotAt1(composer, titleContent);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlag2(composer, modifier);
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlotAt3(composer, subtitleContent);
        }
        int accessoryDefault = defaults & 0x10;
        if (accessoryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.instanceFlag4(composer, accessory);
        }
        int enabledDefault = defaults & 0x20;
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & changed) == 0) {
                enabledBits = BrowserHelpers.changedBooleanAt5(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int onClickDefault = defaults & 0x40;
        int onClickBits = 1572864;
        if (onClickDefault == 0) {
            if ((0x180000 & changed) == 0) {
                onClickBits = ChangeFlags.changedFunctionAt6(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskTen(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (accessoryDefault != 0) {
                currentAccessory = NoAccessory.INSTANCE;
            }
            enabled = LayoutHelpers.defaultToTrue(enabledDefault, enabled);
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            ItemStyle style = currentSubtitle != null ? ListItemTitle.WITH_SUBTITLE : ListItemTitle.WITHOUT_SUBTITLE;
            // Shifting by 3 lines leading and title up from slots 0 and 1 with the callee's slots
            // 1 and 2, and moves onClick, masked by 0x1c00000, from 6 to 7. dirty >> 6 & 0xe
            // brings modifier from slot 2 down to slot 0. dirty & 0x1c00 and dirty & 0x70000 keep
            // subtitle in slot 3 and enabled in slot 5, because the callee uses the same slots for
            // them.
            int shiftedDirty = dirty << 3;
            MdsListCell.ListCellWithSlots(composer, currentModifier, style, currentAccessory, currentOnClick, leadingContent, titleContent, currentSubtitle,
                    0x1c00000 & shiftedDirty | (dirty & 0x70000 | GroupHelpers.mergeFlags(ComposeHelpers.combineShifted(shiftedDirty, dirty >> 6 & 0xe), dirty & 0x1c00, dirty)), sameArguments, enabled);
        } else {
            composer.endReplaceGroup();
        }
        // The recompose content receives leadingContent and titleContent exactly as passed, since
        // neither has a default.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new NavigationRouteContent(currentModifier, currentAccessory, leadingContent, currentOnClick, titleContent, currentSubtitle, changed, defaults, sameArguments, enabled));
        }
    }
}
