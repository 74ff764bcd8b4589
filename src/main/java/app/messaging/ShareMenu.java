/*
 * Draws a share menu with Jetpack Compose. renderMenu lays out a padded, full-width row and calls
 * renderMenuItem once for each entry in items, choosing that entry's click handler from its kind.
 * renderMenuItem draws an 80-wide item: a 60-sized icon box, or a progress indicator while
 * loading, followed by a label. Icon, tint and label all come from the kind's ordinal.
 * selectedKind is shared menu state: the matching item shows the spinner and every item is
 * disabled. Both functions follow the restart-group pattern. They compute per-parameter change
 * bits, run or skip the body, then attach a restart action built from their arguments.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareMenu {
    public static final long errorTint;
    public static final long warningTint;
    public static final List iconTints;

    static {
        long l = ColorValue.DEFAULT_VALUE;
        // ARGB colours packed into the upper 32 bits
        errorTint = 4278740735L << 32;
        warningTint = 4280669030L << 32;
        iconTints = Arrays.asList(new ColorValue[]{ColorValue.box((int) 4292018373L), ColorValue.box((int) 4294902121L),
                ColorValue.box((int) 4294932992L)});
    }

    /**
     * Bit 0x10 of defaults means the modifier argument was omitted, so Modifier.Companion is used
     * in its place. changed carries the caller's change bits for kind, loading, enabled, onClick
     * and modifier.
     */
    public static final void renderMenuItem(Composer composer, Modifier modifier, MenuItemKind menuItemKind,
            Function0 onClick, int changed, int defaults, boolean loading, boolean enabled) {
        Modifier modifier1 = modifier;
        // This group key is closed by endRestartGroup below. Both the run branch and the skip
        // branch reach that call.
        composer.startRestartGroup(-1403066669);
        int flags;
        // Each parameter owns its own bit pair: 6 for the kind, 0x30 loading, 0x180 enabled, 0xc00
        // onClick and 0x6000 modifier. A zero pair means the caller gave no answer, so the
        // composer is asked and its result is ORed into flags.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedAt0(composer, menuItemKind) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ParamChanges.slot1BooleanChanged(composer, loading);
        }
        if ((changed & 0x180) == 0) {
            flags |= ChangeTracking.slot2BooleanChanged(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ChangeTracking.slot3Changed(composer, onClick);
        }
        // Example from renderMenu: defaults 16 equals 0x10, so the modifier slot is forced to
        // 0x6000 without asking the composer. The body then swaps the null modifier for
        // Modifier.Companion.
        int useDefaultModifier = defaults & 0x10;
        if (useDefaultModifier != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ChangeTracking.slot4ModifierChanged(composer, modifier);
        }
        // The third argument is whether the masked change bits differ from 9362. When the body
        // does not run, skipToGroupEnd keeps the previously emitted content.
        if (ComposeRuntime.shouldExecute(composer, flags, TextOps.differs(flags & 0x2493, 9362))) {
            if (useDefaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableValue colorsLocal = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            ThemeColors colors = ChangeTracking.currentColors(composerImpl, colorsLocal);
            // Disabled items draw both icon and label at 0.3 alpha.
            float alpha = 0.3F;
            if (enabled) {
                alpha = 1.0F;
            }
            VerticalAlignment vertical = AlignmentTokens.VERTICAL;
            SpacingArrangement arrangement = Arrangements.defaultSpacing();
            Modifier sized = Modifiers.width(modifier1, 80.0F);
            ClickFeedback feedback = ComposeRuntime.clickFeedback(0);
            // onClick's bits under 0x1c00 equal 2048 when it changed. In that case, or when
            // nothing has been remembered yet, a fresh handler is remembered. Otherwise the stored
            // lambda is reused, so the clickable modifier stays the same across recompositions.
            boolean clickChanged = CommonUtils.equalsInt(flags & 0x1c00, 2048);
            Object remembered = composerImpl.rememberedValue();
            Modifier clickable = Clickables.clickable(sized, feedback, null,
                    (Function0) (clickChanged || remembered == ComposerEmpty.EMPTY
                            ? ClickHandlers.remembered(composerImpl, onClick, 150)
                            : remembered),
                    enabled);
            MeasurePolicy rowPolicy = RowLayout.policy(arrangement, composer, vertical);
            int rowKeyHash = ComposeRuntime.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompositor.materialize(composer, clickable);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // Nodes can only be emitted with an applier, so this throws before any node exists.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowSites.createAndThrow();
            }
            // Emits the outer node, then builds updaters for its policy, locals, key hash and
            // modifier. The same updaters are applied again to the inner box node below.
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            Function2 policyUpdater = NodeUpdater.applyPolicy(composer, rowPolicy);
            Function2 setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            Function2 hashUpdater = NodeUpdater.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashUpdate = NodeOps.SET_KEY_HASH;
            Function2 modifierUpdater = NodeUpdater.applyModifier(composer, rowModifier, keyHashUpdate);
            Alignment alignment = AlignmentTokens.CONTENT;
            Modifier empty = Modifier.Companion;
            // The icon area is a 60-sized box filled with the theme's iconBackground, with content
            // placed by AlignmentTokens.CONTENT.
            Modifier iconBox = CardShapeUtils.background(Modifiers.size(empty, 60.0F), colors.iconBackground);
            MeasurePolicy boxPolicy = BoxLayout.policy(alignment, false);
            int boxKeyHash = ComposeRuntime.compositeKeyHash(composerImpl);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierCompositor.materialize(composer, iconBox);
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, policyUpdater);
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeUpdater.setHash(composer, keyHashUpdate, hashUpdater, boxKeyHash);
            NodeUpdater.set(composer, boxModifier, modifierUpdater);
            // The loading and icon branches use different replace-group keys, so toggling loading
            // replaces the box content instead of reusing it.
            if (loading) {
                composer.startReplaceGroup(977789436);
                ProgressIndicator.render(composer, Modifiers.fillMaxSize(empty), 6, 0, colors.progressColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(977888047);
                // The ordinal is read once and drives both icon and tint. Kinds 1 and 2 share one
                // drawable. Any ordinal past 10 throws, so a new kind needs a case here, in the
                // tint chain, in the label switch and in renderMenu's handler switch.
                int ordinal = menuItemKind.ordinal();
                int iconRes;
                switch (ordinal) {
                    case 0:
                        iconRes = 2132542195;
                        break;
                    case 1:
                    case 2:
                        iconRes = 2132542196;
                        break;
                    case 3:
                        iconRes = 2132542050;
                        break;
                    case 4:
                        iconRes = 2132542201;
                        break;
                    case 5:
                        iconRes = 2132542157;
                        break;
                    case 6:
                        iconRes = 2132542199;
                        break;
                    case 7:
                        iconRes = 2132542197;
                        break;
                    case 8:
                        iconRes = 2132542200;
                        break;
                    case 9:
                        iconRes = 2132542039;
                        break;
                    case 10:
                        iconRes = 2132542129;
                        break;
                    default:
                        throw StdHelpers.noWhenBranch();
                }
                PainterRef painter = Painters.painterResource(composer, iconRes, 0);
                Modifier iconModifier = AlphaModifier.alpha(Modifiers.fillMaxSize(empty), alpha);
                // These two kinds get EffectTable entries 144 and 145 layered on top of the alpha
                // modifier.
                if (menuItemKind == MenuItemKind.INSTAGRAM_DIRECT || menuItemKind == MenuItemKind.INSTAGRAM_STORIES) {
                    iconModifier = ModifierEffects.apply(ModifierTransforms.apply(iconModifier, EffectTable.get(144)),
                            EffectTable.get(145));
                }
                long tint;
                // Ordinals 2, 3 and 6 get errorTint, 4 gets warningTint, and every other ordinal
                // gets the theme's iconTint. For example, ordinal 5 falls through to
                // colors.iconTint.
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal == 4) {
                        tint = warningTint;
                        long l1 = ColorValue.DEFAULT_VALUE;
                    } else if (ordinal != 6) {
                        tint = colors.iconTint;
                    } else {
                        tint = errorTint;
                        long l1 = ColorValue.DEFAULT_VALUE;
                    }
                } else {
                    tint = errorTint;
                    long l1 = ColorValue.DEFAULT_VALUE;
                }
                IconRenderer.icon(composer, iconModifier, painter, tint);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the icon box node. The call after the label closes the outer node.
            UiComposerImpl.endGroup(composerImpl, true);
            int labelRes;
            // Each of the eleven ordinals maps to its own string resource, and no two share one.
            switch (menuItemKind.ordinal()) {
                case 0:
                    labelRes = 2132025367;
                    break;
                case 1:
                    labelRes = 2132025368;
                    break;
                case 2:
                    labelRes = 2132025366;
                    break;
                case 3:
                    labelRes = 2132025365;
                    break;
                case 4:
                    labelRes = 2132025374;
                    break;
                case 5:
                    labelRes = 2132025372;
                    break;
                case 6:
                    labelRes = 2132025370;
                    break;
                case 7:
                    labelRes = 2132025373;
                    break;
                case 8:
                    labelRes = 2132025375;
                    break;
                case 9:
                    labelRes = 2132025369;
                    break;
                case 10:
                    labelRes = 2132025371;
                    break;
                default:
                    throw StdHelpers.noWhenBranch();
            }
            String label = StringResources.get(composer, labelRes);
            TextStyleSpec style = TextStyles.body(composerImpl);
            // The label colour is the theme's labelColor with the same alpha, so a disabled label
            // dims to 0.3 along with its icon.
            long labelColor = ColorValue.withAlpha(alpha, colors.labelColor);
            TextRenderer.text(composer,
                    TextStyleSpec.copy(null, style, null, null, FontWeights.EMPHASIS, null, null, null, null, 3, 0,
                            131587, 14647290, labelColor, 0L, 0L, 0L),
                    label);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it gets a RestartAction holding the same arguments. modifier1
        // is already resolved in it, so the default substitution is captured.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeRuntime.updateScope(scope,
                    new RestartAction(menuItemKind, onClick, modifier1, changed, defaults, 2, loading, enabled));
        }
    }

    /**
     * changed covers slots 0 to 9: items, selectedKind, onKind5, onKind0 to onKind4, onKind6 and
     * onKind7. changedHigh covers onKind8, onKind9, onSave and modifier. Bit 0x2000 of defaults
     * marks an omitted modifier.
     */
    public static final void renderMenu(Composer composer, Modifier modifier, MenuItemKind selectedKind,
            Function0 onKind5, Function0 onKind0, Function0 onKind1, Function0 onKind2, Function0 onKind3,
            Function0 onKind4, Function0 onKind6, Function0 onKind7, Function0 onKind8, Function0 onKind9,
            Function0 onSave, ItemList items, int changed, int changedHigh, int defaults) {
        Modifier modifier1 = modifier;
        // items must not be null. The check runs before the group starts.
        Checks.parameterNotNull(items, 0);
        composer.startRestartGroup(-1825703419);
        int flags;
        if ((changed & 6) == 0) {
            flags = ChangeTracking.slot0InstanceChanged(composer, items) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // selectedKind is compared by ordinal value rather than by instance.
            flags |= ChangeTracking.slot1IntChanged(composer, EnumHelpers.ordinalOf(selectedKind));
        }
        if ((changed & 0x180) == 0) {
            flags |= ChangeTracking.slot2Changed(composer, onKind5);
        }
        Function0 handler;
        Function0 defaultHandler = handler = onKind0;
        if ((changed & 0xc00) == 0) {
            flags |= ChangeTracking.slot3Changed(composer, onKind0);
        }
        if ((changed & 0x6000) == 0) {
            flags |= ChangeTracking.slot4Changed(composer, onKind1);
        }
        if ((changed & 0x30000) == 0) {
            flags |= ParamChanges.slot5Changed(composer, onKind2);
        }
        if ((changed & 0x180000) == 0) {
            flags |= ParamChanges.slot6Changed(composer, onKind3);
        }
        if ((changed & 0xc00000) == 0) {
            flags |= ParamChanges.slot7Changed(composer, onKind4);
        }
        if ((changed & 0x6000000) == 0) {
            flags |= ChangeTracking.slot8Changed(composer, onKind6);
        }
        if ((changed & 0x30000000) == 0) {
            flags |= ChangeTracking.slot9Changed(composer, onKind7);
        }
        int highFlags;
        if ((changedHigh & 6) == 0) {
            // This writes the encoding directly: 4 when changed and 2 when unchanged. Each later
            // slot uses the same pair shifted up three bits: 256/128 for onSave and 2048/1024 for
            // the modifier.
            highFlags = (composer.changedInstance(onKind8) ? 4 : 2) | changedHigh;
        } else {
            highFlags = changedHigh;
        }
        if ((changedHigh & 0x30) == 0) {
            highFlags |= ChangeTracking.slot1Changed(composer, onKind9);
        }
        if ((changedHigh & 0x180) == 0) {
            highFlags |= !composer.changedInstance(onSave) ? 128 : 256;
        }
        int useDefaultModifier = defaults & 0x2000;
        if (useDefaultModifier != 0) {
            highFlags |= 0xc00;
        } else if ((changedHigh & 0xc00) == 0) {
            highFlags |= !composer.changed(modifier) ? 1024 : 2048;
        }
        boolean shouldRun;
        // The body may be skipped only when both the low and the high flag words match their fixed
        // patterns. A mismatch in either forces shouldRun to true.
        if ((flags & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((highFlags & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeRuntime.shouldExecute(composer, flags, shouldRun)) {
            if (useDefaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            SpacingArrangement arrangement = Arrangements.spacedBy(10.0F);
            Modifier filled = ComposeRuntime.fillWidth(modifier1);
            ProvidableValue colorsLocal = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            // The container fills the width, takes the theme surface colour as background, is
            // inset for the system bars, and is padded by 12 on three sides and 0 on the fourth.
            Modifier container = PaddingModifier.padding(
                    InsetModifiers.systemBars(composer,
                            CardShapeUtils.background(filled,
                                    ChangeTracking.currentColors(composerImpl, colorsLocal).surface)),
                    12.0F, 12.0F, 12.0F, 0.0F);
            MeasurePolicy rowPolicy = ComposeLayouts.rowPolicy(arrangement, composer);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompositor.materialize(composer, container);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowSites.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, rowPolicy, locals, rowModifier, keyHash);
            // Items are drawn in list order, so the order of items sets the on-screen order.
            // Duplicates are drawn twice.
            Iterator iterator = ComposeLayouts.itemIterator(composer, items, 1242935265);
            while (iterator.hasNext()) {
                MenuItemKind kind = (MenuItemKind) iterator.next();
                // The save entry is only shown when a save handler is given
                if (kind != MenuItemKind.SAVE || onSave != null) {
                    switch (kind.ordinal()) {
                        // Kind 0 leaves handler at onKind0, which is set before the loop and
                        // restored after every entry.
                        case 0:
                            break;
                        case 1:
                            handler = onKind1;
                            break;
                        case 2:
                            handler = onKind2;
                            break;
                        case 3:
                            handler = onKind3;
                            break;
                        case 4:
                            handler = onKind4;
                            break;
                        case 5:
                            handler = onKind5;
                            break;
                        case 6:
                            handler = onKind6;
                            break;
                        case 7:
                            handler = onKind7;
                            break;
                        case 8:
                            handler = onKind8;
                            break;
                        case 9:
                            handler = onKind9;
                            break;
                        case 10:
                            handler = onSave;
                            break;
                        default:
                            throw StdHelpers.noWhenBranch();
                    }
                    // Only the entry equal to selectedKind shows the progress indicator.
                    boolean loading = CommonUtils.areEqual(kind, selectedKind);
                    // Items are clickable only while nothing is in progress
                    boolean enabled;
                    // A null handler also disables the item. Example: with selectedKind null and
                    // onKind3 null, kind 3 is drawn at 0.3 alpha and does not respond to clicks.
                    if (handler != null) {
                        enabled = true;
                        if (selectedKind != null) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // A null modifier with defaults 16 makes the item use Modifier.Companion.
                    // changed 0 makes it ask the composer about every parameter itself.
                    renderMenuItem(composer, null, kind, handler, 0, 16, loading, enabled);
                }
                // Restoring the default stops a following kind-0 entry from inheriting the
                // previous entry's handler.
                handler = defaultHandler;
            }
            // The first call closes the row node and the second closes the outer group, in that
            // order.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart action carries every argument, including items and all thirteen handlers.
        if (scope != null) {
            ComposeRuntime.updateScope(scope,
                    new MenuRestartAction(modifier1, selectedKind, onKind5, onKind0, onKind1, onKind2, onKind3, onKind4,
                            onKind6, onKind7, onKind8, onKind9, onSave, items, changed, changedHigh, defaults));
        }
    }
}
