/*
 * Lays out a list cell from optional leading, title and subtitle contents plus an accessory, and
 * draws that accessory as nothing, an icon, a radio button, a checkbox, a switch or a custom slot.
 * ListCellWithSlots resolves defaults, bundles the resolved values into a CarouselItemLambda and
 * hands it to MdsListCellComposer.MdsListCell. RenderListCellContent dispatches on the accessory's
 * subtype. Both use a changed mask with three bits per parameter slot and a defaults mask with bit
 * 1<<i per omitted parameter. Both also skip through composer.endReplaceGroup() and attach a recompose hook to
 * the current scope.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public abstract class MdsListCell {
    /**
     * Slots are modifier 0, leading 1, title 2, subtitle 3, accessory 4, enabled 5, style 6 and
     * onClick 7. Omitted parameters resolve as follows: modifier to Modifier.Companion, the three contents to
     * null, accessory to NoAccessory.INSTANCE, enabled to true through defaultToTrue, style to
     * ItemStyle.DEFAULT, and onClick to null.
     */
    public static final void ListCellWithSlots(Composer composer, Modifier modifier, ItemStyle style, AccessoryState2 accessory, Function0 onClick, Function2 leadingContent, Function2 titleContent, Function2 subtitleContent,
            int changed, int defaults, boolean enabled) {
        Modifier currentModifier = modifier;
        Function2 currentLeading = leadingContent;
        Function2 currentTitle = titleContent;
        Function2 currentSubtitle = subtitleContent;
        AccessoryState2 currentAccessory = accessory;
        ItemStyle currentStyle = style;
        composer.startRestartGroup(-1198332542);
        // Modifier is slot 0, so its defaults bit is 1 and its state bits are mask 6.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int leadingDefault = defaults & 2;
        if (leadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlotAt1(composer, leadingContent);
        }
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlotAt2(composer, titleContent);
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
        // 196608 is 0x30000, both state bits of slot 5. Likewise 1572864 is 0x180000 for slot 6
        // and 12582912 is 0xc00000 for slot 7. Each is merged into dirty only when that parameter
        // is defaulted or freshly compared.
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((changed & 0x30000) == 0) {
                enabledBits = BrowserHelpers.changedBooleanAt5(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int styleDefault = defaults & 0x40;
        int styleBits = 1572864;
        if (styleDefault == 0) {
            if ((changed & 0x180000) == 0) {
                styleBits = BrowserHelpers.changedFlagBit20(composer, style);
                dirty |= styleBits;
            }
        } else {
            dirty |= styleBits;
        }
        int onClickDefault = defaults & 0x80;
        int onClickBits = 12582912;
        Function0 givenOnClick = onClick;
        if (onClickDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onClickDefault = 0;
                onClickBits = ChangeFlags.changedFunctionAt7(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        Function0 currentOnClick;
        if (LayoutHelpers.shouldExecute(composer, dirty, FlagHelpers.anyChangedOfEight(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // currentOnClick starts as null and takes the given argument only when onClick was not
            // defaulted, so an omitted onClick ends up null.
            currentOnClick = null;
            if (leadingDefault != 0) {
                currentLeading = null;
            }
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (accessoryDefault != 0) {
                currentAccessory = NoAccessory.INSTANCE;
            }
            enabled = LayoutHelpers.defaultToTrue(enabledDefault, enabled);
            if (styleDefault != 0) {
                currentStyle = ItemStyle.DEFAULT;
            }
            if (onClickDefault == 0) {
                currentOnClick = givenOnClick;
            }
            // Every resolved value is captured in a CarouselItemLambda, wrapped by bF6.A00 under a
            // fixed key, and passed as the cell's body.
            MdsListCellComposer.MdsListCell(composer, "i", "MdsListCell",
                    bF6.A00(composer, new CarouselItemLambda(1, currentSubtitle, currentTitle, currentAccessory, currentLeading, currentModifier, currentOnClick, currentStyle, enabled), -739420086), 438);
        } else {
            composer.endReplaceGroup();
            // On the skip path onClick keeps the argument as given, and the other current values
            // still hold the unresolved arguments.
            currentOnClick = givenOnClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ListCellLambda(currentModifier, currentStyle, currentAccessory, currentOnClick, currentLeading, currentTitle, currentSubtitle, changed, defaults, enabled));
        }
    }

    /**
     * Slots are accessory 0 and enabled 1, with no defaults mask.
     */
    public static final void RenderListCellContent(Composer composer, AccessoryState2 accessory, int changed, boolean enabled) {
        composer.startRestartGroup(1813636619);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectAt0(composer, accessory) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanAt1(composer, enabled);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            // Each accessory subtype opens its own group; NoAccessory opens one and draws nothing.
            if (accessory instanceof NoAccessory) {
                composer.startReplaceGroup(-639958859);
            } else if (accessory instanceof TargetHolder2) {
                composer.startReplaceGroup(-851926903);
                MdsIcon.renderIcon(composer, null, null, ((TargetHolder2) accessory).target, null, null, 0, 62, 0L);
            } else if (accessory instanceof CountedFlag2) {
                composer.startReplaceGroup(-851924855);
                // dirty << 3 & 0x380 moves the enabled slot bits (0x70) up by one slot into 0x380;
                // for example, dirty 0x30 becomes 0x180. The accessory's own enabled field and the
                // cell's enabled flag are passed as separate arguments.
                MdsRadioButton.renderRadioButton(composer, null, null, dirty << 3 & 0x380, 9, ((CountedFlag2) accessory).enabled, enabled);
            } else if (accessory instanceof CountedToggle) {
                composer.startReplaceGroup(-851921914);
                MdsCheckbox.renderCheckbox(composer, null, null, dirty << 3 & 0x380, 9, ((CountedToggle) accessory).enabled, enabled);
            } else if (accessory instanceof CountedSwitch) {
                composer.startReplaceGroup(-851919132);
                MdsSwitch.renderSwitch(composer, null, dirty << 3 & 0x380, 1, ((CountedSwitch) accessory).enabled, enabled);
            } else {
                // An accessory of any unlisted subtype opens a group, closes it and throws.
                if (!(accessory instanceof ListCellCustomSlot)) {
                    composer.startReplaceGroup(-851928815);
                    ComposeHelpers.resetStateFalse(composer);
                    throw CoroutineUtils.createUnreachableError();
                }
                // A custom slot receives dirty & 0xe, which is only the accessory's own slot 0
                // bits.
                composer.startReplaceGroup(-851916140);
                ((ListCellCustomSlot) accessory).render(composer, dirty & 0xe);
            }
            ComposeHelpers.resetStateFalse(composer);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose hook gets the original changed mask together with the arguments as
            // passed.
            ListCellRecomposeHook.recompose(changed, 0, accessory, scope, enabled);
        }
    }
}
