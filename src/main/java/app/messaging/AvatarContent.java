/*
 * Compose UI for reviewing a file's diff. fileReviewSheet remembers the expanded state and an
 * action handler, asynchronously produces the diff lines for the file, and counts the added and
 * removed lines. It then hands all of this to a panel's content lambda. diffLine draws one row of
 * that diff, either a collapsed marker (with chevrons) or a coloured line with vote columns and a
 * +/- sign. All three functions follow Compose's change-bit protocol, so they skip work when their
 * inputs are unchanged and register a restart lambda that recomposes them with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class AvatarContent {
    /**
     * Each colour shifts a 32-bit ARGB value into the upper half of the long, which is how Compose
     * packs an sRGB Color. diffLine uses POSITIVE_COLOR for line kind 1 and NEGATIVE_COLOR for
     * kind 2.
     */
    public static final long POSITIVE_COLOR;
    public static final long NEGATIVE_COLOR;

    static {
        long unspecified = ColorUtil.UNSPECIFIED;
        POSITIVE_COLOR = 4281648985L << 32;
        NEGATIVE_COLOR = 4294916912L << 32;
    }

    public static final void chevrons(Composer s, int i, long j) {
        s.startRestartGroup(2100871878);
        int i2 = i;
        // Bits 1–2 of i carry the caller's change state for j. When they are zero, the state is
        // computed here from s.changed(j).
        if ((i & 6) == 0) {
            i2 = i | ComposeHelpers.pairCountFor(s.changed(j) ? 1 : 0);
        }
        // The body is skipped only when the low bits equal 2, meaning nothing changed and skipping
        // is allowed. In that case the group is closed with endReplaceableGroup.
        boolean flagBit = LayoutHelpers.flagBit(s, i2, MessagingHelpers2.notEqual(i2 & 3, 2));
        if (flagBit) {
            ModifierCompanion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ComposeHelpers.createMeasurePolicyAt(s, 0);
            Composer impl = (Composer) s;
            int keyHash = ComposeHelpers.hashLongField(impl);
            CompositionContext localMap = impl.buildContext();
            Modifier modifier = ModifierCompositor.materialize(s, companion);
            Function0 function0 = ColorDefaults.constructor;
            // A node can only be inserted with an applier present. Without one, the call fails and
            // throws before any layout work is done.
            if (impl.getApplier() != null) {
                UiHelpers2.createNode(s, impl, function0);
                LayoutHelper.updateLayoutNode(s, measurePolicy, localMap, modifier, keyHash);
                FileTypeValue fileType = FileTypeValue.DEFAULT;
                Painter painter = IconPainterFactory.resolveTextStyle(s, fileType);
                // The same 16dp icon is drawn twice, rotated −90 and +90 degrees, and both copies
                // are tinted with j.
                ImageComposable.renderFirst(s, RotationModifier.rotate(Modifiers.size(companion, 16.0f), -90.0f), new ColorFilter2(j, 5), painter);
                Painter painter2 = IconPainterFactory.resolveTextStyle(s, fileType);
                ImageComposable.renderSecond(s, RotationModifier.rotate(Modifiers.size(companion, 16.0f), 90.0f), new ColorFilter2(j, 5), painter2);
                UiComposerImpl.endGroup(impl, true);
            } else {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            s.endReplaceableGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setUpdateBlock(scope, new ColorRenderer(j, i));
        }
    }

    public static final void fileReviewSheet(Composer s, HatchFileReviewSheetKey key, FileReviewItem item, String title, Function0 onDismiss, int i) {
        // i1 is 1 or 0. It serves as the kind value counted as additions further down, and it is
        // also passed to renderPanel and the restarter.
        int i1 = ArgChecks.validate(key, title, item) ? 1 : 0;
        Preconditions2.requireNotNull(onDismiss);
        s.startRestartGroup(845247046);
        int i2 = i;
        // Masks 6, 48, 384 and 3072 test the change slots of key, title, item and onDismiss in
        // turn. An empty slot is filled from the composer's own change check.
        if ((i & 6) == 0) {
            i2 = i | ChangeFlags.changedObjectFlagBit1(s, key);
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.changedStableFlagBit5(s, title);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeFlags.changedObjectFlagBit8(s, item);
        }
        if ((i & 3072) == 0) {
            i2 |= ChangeFlags.changedObjectFlagBit11(s, onDismiss);
        }
        if (LayoutHelpers.flagBit(s, i2, BrowserHelpers.secondArgChanged(i2))) {
            ProvidableCompositionLocal backStackLocal = BackStackRemember.backStackKey;
            Composer impl = (Composer) s;
            Object backStack = ComposeHelpers.getResultFromState(impl, backStackLocal);
            Object localObject = HatchMessageHelpers.resolveLocalObject(impl);
            Boolean initiallyExpanded = item.initiallyExpanded;
            // The state is seeded from item.initiallyExpanded on first composition only; later
            // changes to that field do not reset it.
            MutableState expandedState = RememberedState.remember(s, initiallyExpanded);
            boolean orChangedObjectX = LayoutHelpers.orChangedObjectX(s, localObject, HatchBridgeKt.changedMixedC(s, backStack, key, expandedState));
            Object rememberedValue = impl.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot with nothing remembered yet, so the handler is
            // built on first composition and again whenever localObject, backStack, key or
            // expandedState changes.
            if (orChangedObjectX || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new OfficeActionHandler(18, expandedState, backStack, key, localObject);
                impl.updateRememberedValue(rememberedValue);
            }
            UiHelpers2.updateInputs(s, rememberedValue, backStack, key, localObject);
            Object colors = ComposeHelpers.getResultFromState(impl, EnvironmentLocals.browserEnvironmentKey);
            Object window = ComposeHelpers.getResultFromState(impl, EnvironmentLocals.windowKey);
            String fileName = item.fileName;
            String mimeType = item.mimeType;
            boolean changed = s.changedInstance(item);
            Object rememberedValue2 = impl.rememberedValue();
            // The loader task is recreated only when the item instance changes, while produceState
            // restarts its work when fileName or mimeType changes.
            if (changed || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new HatchSuspendTask2(item, null);
                impl.updateRememberedValue(rememberedValue2);
            }
            // The value starts as null and holds the loaded diff lines once the task delivers
            // them.
            MutableState produceState = ProduceStateHelper.produceState(s, null, fileName, mimeType, (SuspendFunction2) rememberedValue2);
            boolean changed2 = s.changed(produceState.getValue());
            Object rememberedValue3 = impl.rememberedValue();
            // Counts are recomputed only when the produced list changes. A null list counts as
            // empty and gives 0/0. For example, with i1 = 1 and kinds [1, 2, 2, 0], first becomes
            // 1 and second becomes 2.
            if (changed2 || rememberedValue3 == ComposerEmpty.EMPTY) {
                List<DiffLineItem> list = (List) produceState.getValue();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // Count added and removed lines
                int i4 = 0;
                int i5 = 0;
                for (DiffLineItem line : list) {
                    int intValue = line.kind.intValue();
                    if (intValue == i1) {
                        i5++;
                    } else if (intValue == 2) {
                        i4++;
                    }
                }
                IntPair8 counts = new IntPair8();
                rememberedValue3 = counts;
                counts.first = i5;
                counts.second = i4;
                // This volatile write orders the stores into counts before the pair is saved in
                // the slot table.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                impl.updateRememberedValue(rememberedValue3);
            }
            boolean changedMixedB = HatchBridgeKt.changedMixedB(s, item, backStack, key);
            Object rememberedValue4 = impl.rememberedValue();
            // This lambda is rebuilt when item, backStack or key changes, and otherwise the
            // remembered one is reused.
            UiHelpers2.updateInputs(s, changedMixedB || rememberedValue4 == ComposerEmpty.EMPTY ? HatchComposeLambda2.create(impl, key, backStack, item, 46) : rememberedValue4, initiallyExpanded, key, backStack);
            // The panel content captures the produced lines and the remembered counts, so it
            // rereads them on each recomposition rather than copying them once.
            PanelKt.renderPanel(null, s, null, null, null, null, null, null, ComposableHelpers.create(s, new FileReviewSheetContent(colors, backStack, produceState, window, rememberedValue3, onDismiss, item, localObject, title, 0), -1108447175), 805306368, 6, 511, false, false, i1 != 0);
        } else {
            s.endReplaceableGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            // On recomposition the restarter calls back with the original i, not the widened i2,
            // so change bits are recomputed each time.
            LayoutHelpers.setUpdateBlock(scope, new FileReviewSheetRestarter(key, item, onDismiss, title, i, i1));
        }
    }

    public static final void diffLine(Composer s, Modifier modifier, DiffLineItem line, int i, int i2) {
        s.startRestartGroup(159610637);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 = i | ChangeFlags.objectFlag(s, line);
        }
        // Bit 2 of the defaults mask means the caller omitted modifier. Its slot is then marked
        // static (48), and Modifier.Companion is substituted inside the body.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedStableFlagBit5(s, modifier);
        }
        if (LayoutHelpers.flagBit(s, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.browserEnvironmentKey;
            Composer impl = (Composer) s;
            ThemeColors colors = ChangeFlags.readColors(impl, colorsLocal);
            IconModel baseStyle = IconModel.create(BrowserEvents.defaultTextStyle(impl), TextUnitKt.getSp(12), TextUnitKt.getSp(16));
            Number number = line.kind;
            // Kind is compared by identity with LazyMode.SPECIAL. That row draws a 5%-alpha
            // content-colour background with 12/8 padding, and its label's format argument is
            // line.userId, or 0 when null.
            if (number == LazyMode.SPECIAL) {
                // Collapsed section: chevrons plus a label with the hidden line count
                Modifier groupModifier = HatchChatUtils.groupModifier(s, modifier, 431970468);
                long j = colors.contentColor;
                Modifier paddedModifier = PaddingModifier.padding(CardShapeUtils.withAlphaBackground(groupModifier, 0.05f, j), 12.0f, 8.0f);
                MeasurePolicy measurePolicy = HatchMessageHelpers.createSizedModifierFloatAlt(s, 8.0f);
                int keyHash = ComposeHelpers.hashLongField(impl);
                CompositionContext localMap = impl.buildContext();
                Modifier nodeModifier = ModifierCompositor.materialize(s, paddedModifier);
                Function0 function0 = ColorDefaults.constructor;
                if (impl.getApplier() != null) {
                    UiHelpers2.createNode(s, impl, function0);
                    LayoutHelper.updateLayoutNode(s, measurePolicy, localMap, nodeModifier, keyHash);
                    chevrons(s, 0, j);
                    String label = StringResources.stringResource(s, MapHelpers.toArgs(NumberUtils.intOrZero(line.userId)), 2132023792);
                    TextComposable.renderText(s, null, IconModel.withWeightAndColor(baseStyle, FontWeights.BOLD, j), label, 0, 1, 1572864, 954);
                    modifier = LayoutHelpers.setTwoFlags(impl, modifier, true, false);
                } else {
                    ConnectorGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                s.startReplaceableGroup(432592173);
                int intValue = number.intValue();
                // Kind 1 takes POSITIVE_COLOR, kind 2 takes NEGATIVE_COLOR, and every other kind
                // takes the theme content colour.
                long j2 = intValue != 1 ? intValue != 2 ? colors.contentColor : NEGATIVE_COLOR : POSITIVE_COLOR;
                boolean z = false;
                // Only LARGE and MEDIUM rows are highlighted. They get a 15% tint of j2 as
                // background and a 3dp bar in j2. All other rows use the theme background and a
                // transparent bar.
                if (number == LazyMode.LARGE) {
                    z = true;
                } else if (number == LazyMode.MEDIUM) {
                    z = true;
                }
                Modifier rowModifier = LayoutHelpers.withDefaultPadding(modifier);
                long background = z ? ColorUtil.lerpColor(0.15f, j2) : colors.backgroundColor;
                FrameBinder shape = ProviderHolder6.provider;
                Modifier backgroundModifier = CardShapeUtils.withBrushBackground(rowModifier, shape, background);
                VerticalAlignment alignment = AlignmentTokens.CENTER_VERTICAL;
                MeasurePolicy measurePolicy = RowMeasure.measurePolicy(ArrangementTokens.START, s, alignment);
                int keyHash = LayoutHelpers.hashLong(impl.getCompositeKeyHashCode());
                CompositionContext localMap = impl.buildContext();
                Modifier nodeModifier = ModifierCompositor.materialize(s, backgroundModifier);
                Function0 function02 = ColorDefaults.constructor;
                if (impl.getApplier() != null) {
                    UiHelpers2.createNode(s, impl, function02);
                    SuspendFunction2 rememberMeasure = LayoutHelper.rememberMeasure(s, measurePolicy);
                    SuspendFunction2 measureBlock = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                    SuspendFunction2 rememberMeasureBlock = NodeUpdater.applyLocals(s, localMap, measureBlock, keyHash);
                    Function1 placeBlock = ColorDefaults.placeBlock;
                    SuspendFunction2 rememberPlaceBlock = NodeUpdater.applyModifier(s, nodeModifier, placeBlock);
                    RowScope rowScope = RowScope.INSTANCE;
                    ModifierCompanion companion = Modifier.Companion;
                    AlignmentSpecs.drawAlignedBox(s, CardShapeUtils.withBrushBackground(Boxing.clip(Modifiers.width(companion, 3.0f)), shape, z ? j2 : ColorUtil.TRANSPARENT), 0);
                    Modifier textModifier = PaddingModifier.padding(rowScope.weight(companion, true), 10.0f, 4.0f);
                    MeasurePolicy innerMeasurePolicy = HatchChatUtils.createMeasurePolicy(s, alignment);
                    int innerKeyHash = LayoutHelpers.keyHashOf(impl);
                    CompositionContext innerLocalMap = impl.buildContext();
                    Modifier innerModifier = ModifierCompositor.materialize(s, textModifier);
                    UiHelpers2.createNode(s, impl, function02);
                    LayoutHelper.set(s, innerMeasurePolicy, rememberMeasure);
                    LayoutHelper.set(s, innerLocalMap, measureBlock);
                    NodeUpdater.setHash(s, placeBlock, rememberMeasureBlock, innerKeyHash);
                    LayoutHelper.set(s, innerModifier, rememberPlaceBlock);
                    Number number2 = line.upVotes;
                    // Each vote count sits in a fixed 28dp column and is blank when null, so rows
                    // without votes stay aligned with those that have them.
                    String upText = number2 != null ? String.valueOf(number2.intValue()) : "";
                    TextComposable.renderValue(s, Modifiers.width(companion, 28.0f), IconModel.withColor(baseStyle, ColorUtil.lerpColor(0.7f, j2)), upText);
                    Number number3 = line.downVotes;
                    TextComposable.renderValue(s, Modifiers.width(companion, 28.0f), IconModel.withColor(baseStyle, ColorUtil.lerpColor(0.7f, j2)), number3 != null ? String.valueOf(number3.intValue()) : "");
                    // The 12dp sign column shows "+" only for LARGE and "-" for every other kind.
                    TextComposable.renderValue(s, Modifiers.width(companion, 12.0f), IconModel.withWeightAndColor(baseStyle, FontWeights.BOLD, j2), number == LazyMode.LARGE ? "+" : "-");
                    String str = line.text;
                    // Empty line text is rendered as a single space.
                    if (str.length() == 0) {
                        str = " ";
                    }
                    TextComposable.renderTitleText(s, rowScope.weight(companion, true), ThemeColors.textStyleFor(baseStyle, colors), str);
                    UiComposerImpl.endGroup(impl, true);
                    modifier = LayoutHelpers.setTwoFlags(impl, modifier, true, false);
                } else {
                    ConnectorGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        } else {
            s.endReplaceableGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the possibly defaulted modifier together with the
            // original i and i2.
            LayoutHelpers.setUpdateBlock(scope, DiffLineLambdas.create(modifier, line, i, i2, 100));
        }
    }
}
