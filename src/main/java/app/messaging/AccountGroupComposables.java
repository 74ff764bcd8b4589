/*
 * Builds an expandable list of accounts grouped by provider, where rows can be clicked to report
 * the chosen entry. AccountGroupCard wraps its section content in a theme whose font size depends
 * on z2 and whose colors follow the environment. AccountGroupList keeps a remembered expanded flag
 * per group id and draws AccountGroupHeader, whose click flips that flag through a remembered
 * toggle. While the flag is true, it also draws one AccountRow for every account id found in the
 * map. Every function folds its parameters' change state into i3 in three-bit slots, substitutes
 * defaults flagged in i2, may skip its body, and registers a re-run lambda with its final
 * arguments.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.ui.graphics.painter.Painter;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable functions for account group display.
 */
public abstract class AccountGroupComposables {
    /**
     * Renders a single account row in the selection list.
     */
    public static final void AccountRow(Composer composer, Modifier modifier, FieldEntry fieldEntry, Function1 function1, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-2055244332);
        // Collect the change flags of each parameter.
        int i3 = (i & 6) == 0 ? BrowserHelpers.changedObjectFlagBit1(composer, fieldEntry) | i : i;
        // Slots in order are fieldEntry (bits 1–2), z, z2, z3, function1, z4 and modifier (bits
        // 19–20). Only the modifier can be defaulted, by bit 6 of i2, which forces its slot to
        // 1572864.
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit11(composer, z3);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit14(composer, function1);
        }
        if ((i & 196608) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit17(composer, z4);
        }
        int i4 = i2 & 64;
        if (i4 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= BrowserHelpers.changedFlagBit20(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, i3, SkipMasks.sevenParamMask(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The entry's name and id become the card's two text values.
            String userName = fieldEntry.userName;
            String userId = fieldEntry.userId;
            Modifier clickModifier;
            // z alone decides whether the row reacts to clicks; when it is false, no handler is
            // built and the modifier stays Empty.
            if (z) {
                Modifier local = LayoutHelpers.createModifierScope(composer, 595168684);
                ClickIndication indication = LayoutHelpers.createIndication(1);
                // 57344 covers function1's slot (bits 13–15), and 16384 means bit 14, the changed
                // state. The click lambda is rebuilt when the entry changed or function1 did;
                // otherwise the remembered one is reused.
                boolean changed = LayoutHelpers.changedOr(composer, fieldEntry, IntChecks.isEqual(i3 & 57344, 16384));
                Composer composerImpl = (Composer) composer;
                Object composable = composerImpl.rememberedValue();
                // z2 and z3 are passed to the click handler unchanged.
                clickModifier = ClickHandler2.create(local, indication, (Function1) (changed || composable == ComposerEmpty.INSTANCE ? HatchUiAction.create(composerImpl, fieldEntry, function1, 137) : composable), z2, z3);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(595173052);
                ComposeHelpers.resetStateFalse(composer);
                clickModifier = Modifier.Companion;
            }
            // Shifting right by 3 and masking with 57344 moves z4's slot from bits 16–18 to bits
            // 13–15, matching the card's layout. The selection renderer is built from z and z2
            // only.
            ConnectorLayouts.ConnectorCard(composer, modifier2.then(clickModifier), userName, userId, null, ComposableHelpers.create(composer, new AccountSelectionRenderer(z, z2), 1691032460), ((i3 >> 3) & 57344) | 12585984, 96, 0L, true, z4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run lambda carries modifier2, that is, Empty when it was defaulted.
            LayoutHelpers.setBVRContent(endRestartGroup, new AccountItemLambda(modifier2, fieldEntry, function1, i, i2, z, z2, z3, z4));
        }
    }

    /**
     * Renders an expandable account group header.
     */
    public static final void AccountGroupHeader(Composer composer, Modifier modifier, AccountGroup accountGroup, Function0 function0, int i, int i2, boolean z, boolean z2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(240287514);
        // Slots are accountGroup, z, z2, function0 and modifier, with the modifier defaulted by
        // bit 4 of i2 (forcing 24576).
        int i3 = (i & 6) == 0 ? BrowserHelpers.changedObjectFlagBit1(composer, accountGroup) | i : i;
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit11(composer, function0);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        // Mask 9363 is bit 0 plus the low bit of each of the five slots; only an exact 9362 is
        // passed as false.
        if (LayoutHelpers.shouldCompose(composer, i3, CommonChecks.isNotEqual(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Both strings depend only on z2, so the two states of that flag give two different
            // label pairs.
            String replaceAccountsLabel = StringResources.getString(composer, z2 ? 2132024976 : 2132024974);
            String accountCountLabel = StringResources.getString(composer, z2 ? 2132024973 : 2132024975);
            // The test tag is built from a fixed prefix and the group id, so each group's header
            // is tagged on its own.
            Modifier testTag = TestTagModifier.testTag(Modifiers.forRoot(LayoutHelpers.withDefaultPadding(modifier2)), "hatch-connector-account-group-", accountGroup.groupId);
            Modifier local;
            Composer composerImpl;
            Modifier semantics;
            // With z set, the header is clickable, labelled with the second string and calling
            // function0. Its focus label is remembered and rebuilt when the first string changes.
            // Otherwise a semantics lambda is created once and passed with true instead of false.
            if (z) {
                local = LayoutHelpers.createModifierScope(composer, -1011902231);
                Modifier clickable = Clickables.clickable(local, accountCountLabel, function0, 0, true);
                boolean changed = composer.changed(replaceAccountsLabel);
                composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                semantics = LayoutHelpers.focusModifier(clickable, changed || remembered == ComposerEmpty.INSTANCE ? LabelFunction.createRemembered(composerImpl, replaceAccountsLabel, 88) : remembered, false);
            } else {
                local = LayoutHelpers.createModifierScope(composer, -1011899809);
                composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                semantics = LayoutHelpers.focusModifier(local, remembered == ComposerEmpty.INSTANCE ? SemanticsLambda.create(composerImpl, 3) : remembered, true);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // 8 units of vertical padding wrap the tagged, semantics-bearing modifier.
            Modifier padding = PaddingModifier.padding(testTag.then(semantics), 0.0F, 8.0F);
            VerticalArrangement arr = ArrangementTokens.defaultArrangement();
            String provider = accountGroup.provider;
            // provider may be null. Only a non-null provider equal to the compared string,
            // ignoring case, picks the alternate row alignment.
            LayoutMeasurePolicy rememberSpec4 = ColumnMeasure.rememberPaddingCached(arr, composer, provider != null && provider.equalsIgnoreCase("meta") ? AlignmentTokens.META_ROW_ALIGNMENT : AlignmentTokens.ROW_ALIGNMENT, 6);
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionContextField = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierCompositor.materialize(composer, padding);
            Function0 createFansFromHints = ColorDefaults.Default;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, createFansFromHints);
            LayoutHelper.createNode(composer, rememberSpec4, compositionContextField, materializeModifier, compositeKeyHash);
            RowLayoutScope rowScope = RowLayoutScope.Empty;
            String providerIcon = CommonChecks.normalizeKey(provider);
            // Pick the provider icon, falling back to the generic one.
            int iconRes;
            // Each case confirms its hash match with equals, so a key that merely shares a hash
            // falls back to the generic icon, as does any unlisted key.
            switch (providerIcon.hashCode()) {
                case -1146830912:
                    if (providerIcon.equals("business")) {
                        iconRes = 2132542058;
                    } else {
                        iconRes = 2132542060;
                    }
                    break;
                case 3347973:
                    if (providerIcon.equals("meta")) {
                        iconRes = 2132542062;
                    } else {
                        iconRes = 2132542060;
                    }
                    break;
                case 28903346:
                    if (providerIcon.equals("instagram")) {
                        iconRes = 2132542061;
                    } else {
                        iconRes = 2132542060;
                    }
                    break;
                case 497130182:
                    if (providerIcon.equals("facebook")) {
                        iconRes = 2132542050;
                    } else {
                        iconRes = 2132542060;
                    }
                    break;
                default:
                    iconRes = 2132542060;
            }
            Painter icon = Painters.painterResource(composer, iconRes, 0);
            Modifier iconModifier = Modifiers.forModifierScope(local);
            ThemeKey contentColor = ThemeKeys.CONTENT_COLOR;
            long iconTint = BrowserEnvironment.resolveLong(composerImpl, contentColor);
            // The provider icon is tinted with the theme's content color.
            ImageComposable.render(composer, iconModifier, new ColorFilter2(iconTint, 5), icon);
            // The group title is laid out through the row scope and drawn in the default text
            // style tinted with the content color.
            TextComposable.renderText(composer, rowScope.layoutWith(local, true), IconModel.ofModel(BrowserEvents.resolveDefault(composerImpl), BrowserEnvironment.resolveLong(composerImpl, contentColor)), accountGroup.title);
            // The chevron appears only for a clickable header (z). It is turned 180 degrees when
            // z2 is set and left unrotated otherwise.
            if (z) {
                composer.startReplaceableGroup(-398872886);
                Painter chevron = Painters.painterResource(composer, 2132542059, 0);
                Modifier rotated = RotationModifier.rotate(Modifiers.forRotation(local), z2 ? 180.0F : 0.0F);
                long chevronTint = BrowserEnvironment.resolveColor(composerImpl, contentColor);
                ImageComposable.renderRotated(composer, rotated, new ColorFilter2(chevronTint, 5), chevron);
            } else {
                composer.startReplaceableGroup(520099972);
            }
            modifier2 = LayoutHelpers.setTwoFlags(composerImpl, modifier2, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new AccountGroupRowLambda(accountGroup, function0, modifier2, i, i2, 10, z2, z));
        }
    }

    /**
     * Renders an account group header followed by its accounts while expanded.
     */
    public static final void AccountGroupList(Composer composer, Modifier modifier, AccountGroup accountGroup, Function0 function0, Function1 function1, ImmutableMap multiMapBase, ImmutableSet set, int i, int i2, boolean z, boolean z2, boolean z3) {
        Modifier modifier2 = modifier;
        Function0 function02 = function0;
        composer.startRestartGroup(266104494);
        // Slots are accountGroup, multiMapBase, z, set, z2, function1, z3, modifier (defaulted by
        // bit 7 of i2) and function0 (defaulted by bit 8, bits 25–27).
        int i3 = (i & 6) == 0 ? BrowserHelpers.changedObjectFlagBit1(composer, accountGroup) | i : i;
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit5(composer, multiMapBase);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, set);
        }
        if ((i & 24576) == 0) {
            i3 |= ChangeFlags.changedBoolAt4(composer, z2);
        }
        if ((i & 196608) == 0) {
            i3 |= ChangeFlags.changedInstanceAt5(composer, function1);
        }
        if ((i & 1572864) == 0) {
            i3 |= ChangeFlags.changedBoolAt6(composer, z3);
        }
        int i4 = i2 & 128;
        if (i4 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= ChangeFlags.changedAt7(composer, modifier);
        }
        int i5 = i2 & 256;
        if (i5 != 0) {
            i3 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit26(composer, function0);
        }
        if (LayoutHelpers.shouldCompose(composer, i3, SkipMasks.nineParamMask(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // A defaulted function0 is created once and then read back from the remembered slot.
            if (i5 != 0) {
                Composer composer2 = (Composer) composer;
                Object composable = composer2.rememberedValue();
                function02 = (Function0) (composable == ComposerEmpty.INSTANCE ? HatchProviderLambda.attach(composer2, 158) : composable);
            }
            // The expanded state is keyed on groupId: the first run, or a new group id, starts a
            // fresh state set to false, so the group shows collapsed.
            boolean keyChanged = composer.changed(accountGroup.groupId);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            MutableState expandedState = (MutableState) (keyChanged || remembered == ComposerEmpty.INSTANCE ? MutableStateFactory.create(composerImpl, false) : remembered);
            Modifier mod2 = LayoutHelpers.withDefaultPadding(modifier2);
            LayoutMeasurePolicy rememberSpec = MeasurePolicyFactory.rememberSpecCached(ArrangementTokens.START, composer, AlignmentTokens.LIST_ALIGNMENT, 0);
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionContextField2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierCompositor.materialize(composer, mod2);
            Function0 factory2 = ColorDefaults.Default;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory2);
            LayoutHelper.createNode(composer, rememberSpec, compositionContextField2, materializeModifier2, compositeKeyHash);
            List accountIds = accountGroup.accountIds;
            // The header is made clickable only when the group lists at least one account id.
            boolean hasAccounts = !accountIds.isEmpty();
            boolean expanded = MutableStates.A0Z(expandedState);
            // 234881024 covers function0's slot (bits 25–27), and 67108864 is its changed bit. The
            // toggle is rebuilt when the state object or function0 changes, and is then stored for
            // reuse.
            boolean stateChanged = LayoutHelpers.changedStateOr(composer, expandedState, (i3 & 234881024) == 67108864);
            Object toggle = composerImpl.rememberedValue();
            if (stateChanged || toggle == ComposerEmpty.INSTANCE) {
                toggle = new ExpandToggleLambda(expandedState, function02, 43);
                composerImpl.updateRememberedValue(toggle);
            }
            // accountGroup's slot-0 bits pass through unchanged, and i2 = 16 defaults the header's
            // modifier. The header receives the account flag as z and the current expanded value
            // as z2.
            AccountGroupHeader(composer, null, accountGroup, (Function0) toggle, i3 & 14, 16, hasAccounts, expanded);
            if (MutableStates.A0Z(expandedState)) {
                // Each id is looked up in multiMapBase; an id without an entry is skipped and
                // draws nothing.
                Iterator iterator = GroupIterators.startIteration(composer, accountIds, 194168392);
                while (iterator.hasNext()) {
                    FieldEntry entry = (FieldEntry) multiMapBase.get(iterator.next());
                    if (entry != null) {
                        // The shift by 3 with mask 523376 moves z, z2, function1 and z3 down one
                        // slot, lining them up with the row's z, z3, function1 and z4. The row's
                        // fieldEntry and z2 slots stay zero, so the row computes them itself. A
                        // row counts as selected when set contains its entry key.
                        AccountRow(composer, null, entry, function1, (i3 >> 3) & 523376, 64, z, set.contains(entry.entryKey), z2, z3);
                    }
                }
            } else {
                composer.startReplaceableGroup(194497054);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run lambda keeps function02, so a defaulted callback is reused rather than
            // recreated.
            LayoutHelpers.setBVRContent(endRestartGroup, new AccountGroupLambda(modifier2, accountGroup, function02, function1, multiMapBase, set, i, i2, z, z2, z3));
        }
    }

    /**
     * Renders the section content inside its own themed text style.
     */
    public static final void AccountGroupCard(Composer composer, Modifier modifier, SectionContainer sectionContainer, Function0 function0, Function1 function1, ImmutableSet set, int i, int i2, boolean z, boolean z2, boolean z3) {
        Modifier modifier2 = modifier;
        Function0 function02 = function0;
        // Both argument checks run before the restart group opens.
        Preconditions2.checkSet(set);
        Preconditions2.checkCallback(function1);
        composer.startRestartGroup(-1622970058);
        // Slots are sectionContainer, z, z2, z3, set, function1, modifier (defaulted by bit 6 of
        // i2) and function0 (defaulted by bit 7, bits 22–24).
        int i3 = (i & 6) == 0 ? BrowserHelpers.changedObjectFlagBit1(composer, sectionContainer) | i : i;
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit11(composer, z3);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, set);
        }
        if ((i & 196608) == 0) {
            i3 |= ChangeFlags.changedInstanceAt5(composer, function1);
        }
        int i4 = i2 & 64;
        if (i4 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= BrowserHelpers.changedFlagBit20(composer, modifier);
        }
        int i5 = i2 & 128;
        if (i5 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= ChangeFlags.changedFunctionAt7(composer, function0);
        }
        if (LayoutHelpers.shouldCompose(composer, i3, SkipMasks.eightParamMask(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // A defaulted function0 is remembered the same way as in AccountGroupList.
            if (i5 != 0) {
                Composer composer2 = (Composer) composer;
                Object composable = composer2.rememberedValue();
                function02 = (Function0) (composable == ComposerEmpty.INSTANCE ? HatchProviderLambda.attach(composer2, 159) : composable);
            }
            ThemeSpec theme = SnowfallStyles.currentTheme(composer);
            BrowserEnvironment environment = BrowserHelpers.currentEnvironment(composer);
            FontDimens titleStyle = theme.typography;
            TextStyle4 baseTextStyle = titleStyle.textStyle;
            // The new text style starts from the theme typography's style with a size of 16. Its
            // second sizing argument depends on z2.
            TextStyle4 newStyle = TextStyle4.copy(TextSizing.of(16.0F, z2 ? 8 : 14), null, baseTextStyle, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 65533, false);
            FontFamilyHolder fontFamily = titleStyle.fontFamily;
            float letterSpacing = titleStyle.letterSpacing;
            // The typography is copied with the new style and the value 22, keeping the font
            // family, letter spacing, font style, alignment, decoration and line-height style.
            FontDimens newDimens = FontDimens.copy(titleStyle.baseStyle, fontFamily, newStyle, 22.0F, letterSpacing, titleStyle.fontStyle, titleStyle.textAlign, titleStyle.textDecoration, titleStyle.lineHeightStyle, true, true);
            // The color scheme follows environment.preferAlternate. The content lambda receives
            // every remaining argument, so the section is drawn inside the replaced theme.
            SnowfallStyles.provideTheme(composer, ColorSchemes.pick(theme.colors, environment.preferAlternate ? environment.alternateColor : environment.primaryColor), newDimens, ComposableHelpers.create(composer, new AccountGroupCardContent(modifier2, sectionContainer, function02, function1, set, z3, z2, z), -849487667), 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run lambda gets the possibly defaulted modifier and callback along with the
            // original flags.
            LayoutHelpers.setBVRContent(endRestartGroup, new AccountSelectionContent(modifier2, sectionContainer, function02, function1, set, i, i2, z, z2, z3));
        }
    }
}
