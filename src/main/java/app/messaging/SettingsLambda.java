/*
 * Packs many unrelated three-argument bodies into one Function3 object, and switchId picks which
 * body runs on each invoke. The constructor stores primary and extra, and each case casts them to
 * the types it needs. Cases 0 and 7 measure a child and return a layout result. Most other cases
 * are composable bodies: they take the Composer from the second argument and a change mask from
 * the third, then either emit UI or skip their group. Many of them keep a callback in the
 * composer's remembered slot and rebuild it only when a captured value changes or the slot is
 * still empty.
 */
package app.messaging;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.FunctionBase;

/**
 * Shared three-argument lambda; switchId selects which body runs, primary and extra are its captured values.
 */
public final class SettingsLambda extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 38 have their own case; 39, which the one-argument
     * constructor sets, and any other value fall to the default branch.
     */
    public final int switchId;
    /**
     * Second captured value. Its type depends on switchId (for example ZoomState in case 9, a
     * fallback Function3 in case 23), and it is null for the footer-row constructor.
     */
    public final Object extra;
    /**
     * First captured value, cast per branch. In case 23 it may be null, and that case checks for
     * this before calling it.
     */
    public final Object primary;

    /**
     * Argument order is primary, extra, then switchId, which differs from the field order. Callers
     * must pass the two captured values in this order or the casts inside invoke will fail.
     */
    public SettingsLambda(Object primary, Object extra, int switchId) {
        // Passes arity 3 to LambdaBase to match the Function3 contract implemented by invoke.
        super(3);
        this.switchId = switchId;
        this.extra = extra;
        this.primary = primary;
    }

    /** Footer row variant that only captures a click callback. */
    public SettingsLambda(Function1 function) {
        super(3);
        // Uses 39 because no explicit case has that id, so invoke reaches the default branch,
        // which reads only primary as a Function1.
        this.switchId = 39;
        this.extra = null;
        this.primary = function;
    }

    /**
     * Static factory with the same argument order as the three-argument constructor; it adds no
     * checks.
     */
    public static SettingsLambda create(Object primary, Object extra, int switchId) {
        return new SettingsLambda(primary, extra, switchId);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // The meaning of the three arguments depends on the branch. Layout cases get a measure
        // scope, a measurable and Constraints. Composable cases get a scope-like first value, a
        // Composer and an Integer change mask. Case 9 gets gesture values, case 21 gets an item, a
        // position and an action, and case 23 passes all three on to other functions.
        switch (this.switchId) {
            case 0: {
                MeasureScopeHandle scope = (MeasureScopeHandle) first;
                // Measures the child once with the incoming constraints, and both branches below
                // use that same placeable.
                PlaceableNode placeable = ((MeasurableNode) second).measure(ComposeValues.packed((Constraints) third));
                long size;
                // During lookahead the reported size depends on whether the holder's selected
                // value matches the captured target. Outside lookahead the measured size is used
                // as is.
                if (scope.isLookingAhead()) {
                    Function1 target = (Function1) this.extra;
                    // When the selection does not match the target, the lookahead size is 0, so
                    // the layout reports 0 by 0 even though the child was measured.
                    if (!AtomicFlags.equalsValue(((SelectionHolder) this.primary).selected.getValue(), target)) {
                        size = 0L;
                    } else {
                        // Packs width into the high 32 bits and height into the low 32 bits. For a
                        // 100 by 40 placeable, unpacking gives width 100 from the shift and height
                        // 40 from the mask.
                        size = ComposeHelpers.packIntPair(placeable.width, placeable.height);
                    }
                } else {
                    size = ComposeHelpers.packIntPair(placeable.width, placeable.height);
                }
                // Unpacks the size with a shift and a mask. A packed value of 0 gives 0 by 0,
                // which is how the unselected lookahead case collapses the layout.
                int width = (int) (size >> 32);
                int height = (int) (size & 0xffffffffL);
                // Hands the placeable to the placement function passed to layout. The placement
                // step runs later, when the layout result is placed.
                Function1 placement = PlacementLambda.create(placeable, 2);
                return MeasureScopeHandle.layout(scope, placement, width, height);
            }
            case 1: {
                Composer composer = (Composer) second;
                // Converts the boxed change mask from the third argument to an int before the skip
                // check.
                int changed = CollectionUtils2.toInt(third);
                // If shouldCompose returns false, skipToGroupEnd below keeps the content already
                // emitted for this group and nothing is recomposed.
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    ToggleModel model = (ToggleModel) this.extra;
                    Object target = this.primary;
                    boolean targetChanged = composer.changed(target);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    // Reuses the remembered ToggleCallback unless the target changed or the slot
                    // still holds the empty marker. This keeps the same callback instance across
                    // recompositions while the target is stable.
                    if (targetChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ToggleCallback(target, 0);
                        impl.updateRememberedValue(remembered);
                    }
                    ToggleRow.row(composer, model, (Function1) (FunctionBase) remembered, 0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                PaddingScope content = (PaddingScope) first;
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                Preconditions2.checkNotNull(content, 0);
                // Only when both bits of changed & 6 are clear is the padding scope's change state
                // asked from the composer. Otherwise the caller's bits are used as they are.
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedSlot0(composer, content);
                }
                // The skip test masks changed with 0x13 and compares the result with 18, so the
                // flag passed to shouldCompose depends on those bits only.
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x13, 18))) {
                    // Builds the row modifier from the inside out: window insets padding first,
                    // then the scope's content padding, then 20 of horizontal padding, and finally
                    // it is passed through composed.
                    Modifier modifier = ComposedModifiers.composed(composer, PaddingModifier.paddingHorizontal(
                            Modifiers.contentPadding(InsetModifiers.windowInsetsPadding(composer, Modifier.Companion, 0),
                                    content.getPadding()), 20.0F));
                    Alignment.Vertical alignment = AlignmentTokens.CENTER_VERTICALLY;
                    ArrangementSpec arrangement = (ArrangementSpec) this.extra;
                    Function3 rowContent = (Function3) this.primary;
                    // Row measure policy made from the captured arrangement with vertical
                    // centering. It is attached to the node below.
                    MeasurePolicySpec measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, composer, alignment, 48);
                    Composer impl = (Composer) composer;
                    int hash = ComposeHelpers.hashLongField(impl);
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                    Function0 factory = ColorDefaults.NODE_FACTORY;
                    // A node can only be created when the composer has an applier. Without one the
                    // code stops with the exception from ExceptionFactory, before createNode runs.
                    if (impl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The order is: create the node, set its measure policy, locals, modifier and
                    // hash, emit rowContent inside it, then close it with endGroup. Emitting
                    // content after endGroup would place it outside this node.
                    UiHelpers2.createNode(composer, impl, factory);
                    LayoutHelper.setNodeProperties(composer, measurePolicy, localMap, materialized, hash);
                    // Invokes the captured row content in the row scope, so its children become
                    // children of the node created just above.
                    LayoutHelpers.invokeScoped(RowScopeHolder.INSTANCE, composer, rowContent, 6);
                    UiComposerImpl.endGroup(impl, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Renders a link card from the captured presentation, and clicks are routed to
                    // the host's onLinkClick. The remaining arguments are nulls and fixed flags.
                    ConnectorSheets.linkCard(composer, null, null, (InternalLinkActionCardPresentation) this.primary,
                            ((LinkCardHost) this.extra).onLinkClick, null, 0, 28);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                // Unlike the hasChanges check used by other cases, this skip test also looks at
                // the first argument through isUnmatchedMaskEleven.
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    ProvidableCompositionLocal scopeKey = DensityKey.LOCAL_SCOPE;
                    Composer impl = (Composer) composer;
                    // Reads the scope value provided through DensityKey.LOCAL_SCOPE from the
                    // current composition. The click callback below captures it.
                    Object scope = ComposeHelpers.getResultFromState(impl, scopeKey);
                    ModuleState module = (ModuleState) this.extra;
                    String moduleName = module.name;
                    boolean moduleChanged = composer.changed(module);
                    Object target = this.primary;
                    boolean effectChanged = LayoutHelpers.changedOr(composer, target, moduleChanged);
                    Object effect = impl.rememberedValue();
                    // The launched effect is keyed on the module name. Its body is remembered and
                    // rebuilt only when the module or the target changed, or the slot is empty.
                    LayoutHelpers.launchedEffect(composer, effectChanged || effect == ComposerEmpty.EMPTY
                            ? StateCaptureLambda.remember(impl, target, module, 42) : effect, moduleName);
                    String label = StringResources.stringResource(composer, 2132024752);
                    // The button is enabled only while the module is not busy, and the busy flag
                    // itself is passed to the button as well.
                    boolean busy = module.busy;
                    Modifier modifier = Modifiers.wrapContentHeight(PaddingModifier.fillMaxWidth(Modifiers.FULL_WIDTH));
                    // The click callback captures both the scope and the target, so it is rebuilt
                    // when either changes or the slot is empty.
                    boolean clickChanged = ChangeChecks.changedAny(composer, scope, target);
                    Object onClick = impl.rememberedValue();
                    SettingsButtons.textButton(composer, modifier, label, (Function0) (clickChanged || onClick == ComposerEmpty.EMPTY
                            ? DualCaptureLambda.remember(impl, scope, target, 72) : onClick), 12583296, 32560, !busy, busy, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    ConnectorItem connector = (ConnectorItem) this.extra;
                    ConnectorViewModel viewModel = (ConnectorViewModel) this.primary;
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    // Unlike most callbacks here, onBack is never rebuilt once it is stored,
                    // because only the empty marker is checked.
                    Function0 onBack = (Function0) (remembered == ComposerEmpty.EMPTY ? ComposerLambda.remember(impl, 9) : remembered);
                    // The result callback and the label (read on the next call) come from
                    // composition locals, not from the captured values. The same connector content
                    // can show different labels depending on where it is composed.
                    Function1 callback = (Function1) BrowserHelpers.getContextFromLocal(impl, ConnectorLocals.LOCAL_CALLBACK);
                    ConnectorScreen.content(composer, null, connector, viewModel,
                            (String) BrowserHelpers.getContextFromLocal(impl, ConnectorLocals.LOCAL_LABEL), onBack, callback, 3456, 64, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    DensityScope density = (DensityScope) this.extra;
                    Bitmap image = (Bitmap) this.primary;
                    // Converts the bitmap's pixel width and height with the captured density
                    // object, and the image is given exactly that size.
                    float width = density.toDp(image.getWidth());
                    float height = density.toDp(image.getHeight());
                    // Wraps the captured Bitmap in a new painter on each composition of this
                    // branch, and the image is scaled with ContentScales.FIT.
                    ImageBitmapPainter painter = new ImageBitmapPainter(image);
                    ImageComposables.image(composer, null, Modifiers.size(Modifier.Companion, width, height), painter,
                            ContentScales.FIT, null, 24624, 232);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 7: {
                MeasureScopeHandle scope = (MeasureScopeHandle) first;
                MeasurableNode measurable = (MeasurableNode) second;
                long constraints = ComposeValues.packed((Constraints) third);
                // minOverlap is 1 when needsMinimumOverlap reports true for this scope and
                // measurable, and 0 otherwise.
                int minOverlap = LambdaArgs.needsMinimumOverlap(scope, measurable) ? 1 : 0;
                // Overlap is the primary insets' bottom minus the extra insets' bottom. For
                // bottoms 120 and 40 it is 80.
                int overlap = ((InsetsProvider) this.primary).getBottom(scope) - ((InsetsProvider) this.extra).getBottom(scope);
                // Any overlap below minOverlap becomes 0. For example, -10 with minOverlap 0 gives
                // 0, and 0 with minOverlap 1 also gives 0, so a negative overlap is never passed
                // on.
                if (overlap < minOverlap) {
                    overlap = 0;
                }
                // Measures with constraints offset by minOverlap and by the negated overlap, so
                // the child is measured with room reduced by the overlap.
                PlaceableNode placeable = measurable.measure(ConstraintsHelpers.offset(constraints, minOverlap, -overlap));
                int width = placeable.width;
                // Adds the overlap back to the measured height and clamps it to the incoming min
                // and max height. With height 300, overlap 80 and max 360, the result is 360.
                int height = MathUtils.coerceIn(placeable.height + overlap, ComposeValues.minHeight(constraints), ComposeValues.maxHeight(constraints));
                Function1 placement = CaptureLambda.create(placeable, 42);
                return MeasureScopeHandle.layout(scope, placement, width, height);
            }
            case 8: {
                // The Composer here comes from asComposer, which takes both the second and third
                // arguments. This branch has no skip check and always composes.
                Composer composer = LayoutHelpers.asComposer(second, third);
                ButtonVariant variant = ButtonVariant.OUTLINED;
                String label = StringResources.stringResource(composer, 2132024797);
                Object target = this.extra;
                boolean targetChanged = composer.changedInstance(target);
                Composer impl = (Composer) composer;
                Object remembered = impl.rememberedValue();
                // The click callback is rebuilt when the target is a different instance or the
                // slot is empty.
                Function0 onClick = (Function0) (targetChanged || remembered == ComposerEmpty.EMPTY
                        ? SingleCaptureLambda.remember(impl, target, 52) : remembered);
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifier = PaddingModifier.fillMaxWidth(
                        CardShapeUtils.background(AppTheme.current(composer).backgroundColor, companion));
                Logout1SettingsLogic logic = (Logout1SettingsLogic) this.primary;
                // Both the modifier and the logic object go through the Preconditions2 checks
                // before the action row is built.
                Preconditions2.checkNotNullValue(modifier);
                Preconditions2.checkNotNullArgument(logic);
                // Adds semantics built from the logic object to the full-width background
                // modifier. The row is drawn in the outlined variant.
                SettingsRows.actionRow(composer, ModifierSelector.semantics(modifier, CaptureLambda.create(logic, 157)),
                        variant, label, onClick, 6, 48, false, false);
                break;
            }
            case 9: {
                // The first argument is converted to the zoom factor for this gesture step, and
                // the second is read as a packed pan offset.
                float zoomFactor = CoroutineErrors.toFloat(first);
                long pan = ((OffsetValue) second).packed;
                ((Number) third).floatValue();
                ZoomState zoom = (ZoomState) this.extra;
                // The new scale is the current scale times the factor, clamped to 0.5 through 8.
                // With scale 2 and factor 5, 10 is clamped to 8.
                float clampedZoom = MathUtils.coerceIn(zoom.getScale() * zoomFactor, 0.5F, 8.0F);
                MutableState offsetState = (MutableState) this.primary;
                // The offset is read from the state through A08 before the scale changes. This
                // matters because the ratio on the next line divides by the old scale.
                long offset = MutableState.A08(offsetState);
                // Multiplies the old offset by new scale over old scale, then adds the pan. With
                // scale 2 clamped to 8, the ratio is 4, so the offset is multiplied by 4 before
                // the pan is added.
                MutableState.A0S(offsetState, OffsetValue.plus(OffsetValue.times(clampedZoom / zoom.getScale(), offset), pan));
                // The scale must be written last. Setting it before the ratio is computed would
                // make the ratio 1 and the offset would not scale.
                zoom.setScale(clampedZoom);
                break;
            }
            case 10: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Cases 10 through 20 share this shape: one settings entry whose
                    // SettingsSection and SettingsAnalyticsSection have the same name, with
                    // primary and extra passed as its two Function1 callbacks.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.LIBRARY;
                    SettingsEntries.entry(composer, SettingsSection.LIBRARY, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025476);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 11: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern as case 10, for the IDENTITY section pair, with its own
                    // string resource.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.IDENTITY;
                    SettingsEntries.entry(composer, SettingsSection.IDENTITY, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025474);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 12: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the CONNECTORS section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.CONNECTORS;
                    SettingsEntries.entry(composer, SettingsSection.CONNECTORS, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025466);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 13: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the DEVICES section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.DEVICES;
                    SettingsEntries.entry(composer, SettingsSection.DEVICES, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025468);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 14: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the WALLET section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.WALLET;
                    SettingsEntries.entry(composer, SettingsSection.WALLET, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025483);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 15: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the CREDENTIALS section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.CREDENTIALS;
                    SettingsEntries.entry(composer, SettingsSection.CREDENTIALS, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025467);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 16: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the PERMISSIONS section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.PERMISSIONS;
                    SettingsEntries.entry(composer, SettingsSection.PERMISSIONS, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025478);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 17: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the DATA_CONTROLS section pair. Its resource id is
                    // outside the range the neighbouring cases use, so it should be checked
                    // separately when changing these entries.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.DATA_CONTROLS;
                    SettingsEntries.entry(composer, SettingsSection.DATA_CONTROLS, section, (Function1) this.primary,
                            (Function1) this.extra, 2132036765);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 18: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the REPORT_ISSUE section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.REPORT_ISSUE;
                    SettingsEntries.entry(composer, SettingsSection.REPORT_ISSUE, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025479);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 19: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the HELP section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.HELP;
                    SettingsEntries.entry(composer, SettingsSection.HELP, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025472);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 20: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Same entry pattern, for the LEGAL section pair.
                    SettingsAnalyticsSection section = SettingsAnalyticsSection.LEGAL;
                    SettingsEntries.entry(composer, SettingsSection.LEGAL, section, (Function1) this.primary,
                            (Function1) this.extra, 2132025475);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 21: {
                IdeaItem item = (IdeaItem) first;
                int position = CollectionUtils2.toInt(second);
                IdeaAction action = (IdeaAction) third;
                Preconditions2.checkNotNull(item, 0);
                // Maps the action to an index. Index 0 opens the item, 1 votes up, 2 votes down,
                // and any other index throws from the inner check.
                int actionIndex = IteratorUtil.whenIndex(action, 2);
                if (actionIndex != 0) {
                    AnalyticsLogger logger;
                    String contentId;
                    Direction direction;
                    if (actionIndex != 1) {
                        if (actionIndex != 2) {
                            // Reached only when the index is neither 0, 1 nor 2. In that case no
                            // analytics are logged and no vote is sent.
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                        logger = (AnalyticsLogger) this.primary;
                        contentId = item.id;
                        direction = Direction.DOWN;
                    } else {
                        logger = (AnalyticsLogger) this.primary;
                        contentId = item.id;
                        direction = Direction.UP;
                    }
                    AnalyticsAction analyticsAction = AnalyticsAction.VOTE;
                    AnalyticsSurface surface = AnalyticsSurface.IDEAS;
                    AnalyticsScreen screen = AnalyticsScreen.FEED;
                    // The vote is logged before it is sent to the view model. The event name
                    // follows the direction, and the position and item id are bundled as extras.
                    AnalyticsLogger.logWithAction(direction == Direction.UP ? AnalyticsEventName.VOTE_UP : AnalyticsEventName.VOTE_DOWN,
                            logger, screen, analyticsAction, surface, AnalyticsExtras.positionAndId(position, contentId));
                    ((ViewModelState) this.extra).vote(direction, contentId, null);
                    break;
                }
                // Index 0 path: logs an open-detail event with the position and id, then updates
                // the idea state.
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsSurface surface = AnalyticsSurface.IDEAS;
                AnalyticsScreen screen = AnalyticsScreen.FEED;
                AnalyticsEventName eventName = AnalyticsEventName.OPEN_DETAIL;
                String contentId = item.id;
                AnalyticsLogger.log(eventName, logger, screen, surface, AnalyticsExtras.positionAndId(position, contentId));
                ViewModelState ideaState = (ViewModelState) this.extra;
                // Marks the idea as seen before opening it from the FEED list type, so the seen
                // state is already updated when the open call runs.
                ideaState.markSeen(contentId);
                ideaState.openIdea(IdeaListType.FEED, contentId, null, null);
                break;
            }
            case 22: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    ConnectorStateHolder uiState = (ConnectorStateHolder) this.extra;
                    // The query shown in the field is read from the current UI state each time
                    // this branch composes.
                    String query = ((QueryState) uiState.getValue()).query;
                    Object target = this.primary;
                    boolean targetChanged = composer.changed(target);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    // The value-change callback is remembered and rebuilt only when the target
                    // changes or the slot is empty.
                    Function1 onValueChange = (Function1) (FunctionBase) (targetChanged || remembered == ComposerEmpty.EMPTY
                            ? RememberedLambdas.remember(impl, target, 51) : remembered);
                    String placeholder = StringResources.stringResource(composer, 2132019330);
                    Modifier modifier = PaddingModifier.padding(Modifier.Companion, 8.0F);
                    CornerShape shape = DpSizeFactory.roundedCorners(8.0F);
                    ProvidableCompositionLocal colorsKey = EnvironmentLocals.LOCAL_COLORS;
                    long focusedColor = BrowserHelpers.colorsFor(impl, colorsKey).focusedColor;
                    // Uses 12 of content padding on all four sides, and the field shape is
                    // 8-rounded. Only the focused and unfocused colours come from the colours
                    // local.
                    ContentPadding padding = new ContentPadding(12.0F, 12.0F, 12.0F, 12.0F);
                    long unfocusedColor = BrowserHelpers.colorsFor(impl, colorsKey).unfocusedColor;
                    TextFieldParams textFieldParams = new TextFieldParams(padding, null, shape, null, 48.0F, 922, 0L,
                            focusedColor, 0L, 0L, 0L, unfocusedColor);
                    // The field is disabled while the query state reports loading, so input cannot
                    // change while a load is running.
                    boolean enabled = !((QueryState) uiState.getValue()).loading;
                    Boolean autoCorrect = false;
                    // A new TextFieldState is built on each composition of this branch and is
                    // passed with the query text and the remembered callback.
                    TextFieldHelpers.textField(new TextFieldState(autoCorrect, -1, 0, -1), composer, modifier, textFieldParams,
                            query, placeholder, onValueChange, 100666368, 3072, 122528, enabled, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 23: {
                // Derives the expected boolean from the first two arguments, and the third
                // argument goes through the non-null check before either function runs.
                boolean expected = LambdaArgs.asBooleanChecked(first, second);
                Preconditions2.checkNotNullInput(third);
                // Runs the fallback unless the optional handler returns the expected result.
                Function3 handler = (Function3) this.primary;
                // With no handler, the fallback always runs. With a handler that returns true
                // while expected is true, the fallback is skipped. If it returns false, the
                // fallback runs with the same three arguments.
                if (handler != null && CollectionUtils2.toBoolean(handler.invoke(first, second, third)) == expected) {
                    break;
                }
                ((Function3) this.extra).invoke(first, second, third);
                break;
            }
            case 24: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                // Cases 24, 25, 26, 28, 30 and 31 use this skip test: changed masked with 0x11 and
                // compared with 16.
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x11, 16))) {
                    String title = StringResources.stringResource(composer, 2132025255);
                    String subtitle = StringResources.stringResource(composer, 2132025254);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = PaddingModifier.padding(companion, 4.0F);
                    Object target = this.primary;
                    boolean targetChanged = composer.changedInstance(target);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    // The click lambda is remembered on the target instance and attached to the
                    // padded modifier that the card receives.
                    Modifier clickableModifier = ModifierSelector.clickable(modifier, targetChanged || remembered == ComposerEmpty.EMPTY
                            ? CaptureLambda.remember(impl, target, 160) : remembered);
                    // The captured icon goes to the card, and a spacer follows it in the same
                    // composition.
                    SettingsCards.card((CardIcon) this.extra, composer, clickableModifier, title, subtitle, 930, 8 << 12 | 0xc00, 0);
                    Spacers.spacer(composer, companion);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 25: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x11, 16))) {
                    Modifier.Companion companion = Modifier.Companion;
                    ProvidableCompositionLocal colorsKey = EnvironmentLocals.LOCAL_COLORS;
                    Composer impl = (Composer) composer;
                    // The background colour is read from the colours local at composition time, so
                    // it follows theme changes without any captured value.
                    Modifier modifier = ColorModifiers.background(companion, BrowserHelpers.colorsFor(impl, colorsKey).surfaceColor);
                    Painter icon = IconResources.painterResource(composer, 2132542030, 0);
                    String description = StringResources.stringResource(composer, 2132019303);
                    Object extraTarget = this.extra;
                    boolean extraChanged = composer.changed(extraTarget);
                    Object primaryTarget = this.primary;
                    // The callback depends on both captured values: extra is compared with
                    // changed, and primary with changedInstanceOr. Either one changing rebuilds
                    // it.
                    boolean anyChanged = LayoutHelpers.changedInstanceOr(composer, primaryTarget, extraChanged);
                    Object remembered = impl.rememberedValue();
                    SettingsButtons.iconButton(composer, modifier, icon, description, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, primaryTarget, extraTarget, 33) : remembered), 8, 240, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 26: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x11, 16))) {
                    // The radio indicator shows as selected when the sheet key's country code
                    // equals the option's country code.
                    RadioIndicator.indicator(composer, null, 0, 2, Preconditions2.areEqual(
                            ((HatchConnectorCountrySheetKey) this.extra).countryCode, ((CountryOption) this.primary).countryCode));
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 27: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    ConnectorStateHolder uiState = (ConnectorStateHolder) this.extra;
                    // Reads the website text from the form state each time this branch composes.
                    String website = ((CredentialFormState) uiState.getValue()).website;
                    Object target = this.primary;
                    boolean targetChanged = composer.changed(target);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    Function1 onValueChange = (Function1) (FunctionBase) (targetChanged || remembered == ComposerEmpty.EMPTY
                            ? RememberedLambdas.remember(impl, target, 63) : remembered);
                    TextInputs.outlinedField(composer, null, null, null, website, StringResources.stringResource(composer, 2132021925),
                            "hatch-credential-website", null, onValueChange, null, 5, 6, 199680, 6, 31680,
                            !((CredentialFormState) uiState.getValue()).submitting, false, false, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 28: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x11, 16))) {
                    Painter icon = IconResources.painterResource(composer, 2132541685, 0);
                    String label = StringResources.stringResource(composer, 2132021878);
                    Object primaryTarget = this.primary;
                    boolean primaryChanged = composer.changed(primaryTarget);
                    Object extraTarget = this.extra;
                    // The click callback captures both values and is rebuilt when either changes,
                    // with changed checked on primary and changedInstanceOr on extra.
                    boolean anyChanged = LayoutHelpers.changedInstanceOr(composer, extraTarget, primaryChanged);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    Function0 onClick = (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, primaryTarget, extraTarget, 58) : remembered);
                    // The add button gets the test tag shown here, which is what UI tests look up.
                    SettingsButtons.iconButton(composer, TestTags.testTag(Modifier.Companion, "hatch-credentials-add"), icon, label,
                            onClick, 3080, 240, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 29: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    String title = StringResources.stringResource(composer, 2132021409);
                    // The list item gets the shared chevron as its trailing content, and the click
                    // is remembered on both captured values.
                    Function3 trailing = SettingsIcons.CHEVRON;
                    Object primaryTarget = this.primary;
                    boolean primaryChanged = composer.changed(primaryTarget);
                    Object extraTarget = this.extra;
                    boolean anyChanged = LayoutHelpers.changedInstanceOr(composer, extraTarget, primaryChanged);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    ListItems.item(composer, null, title, null, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, primaryTarget, extraTarget, 62) : remembered),
                            trailing, null, 3072, 3062, false, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 30: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x11, 16))) {
                    PermissionState permissions = (PermissionState) this.primary;
                    Function1 onToggle = (Function1) this.extra;
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    // The third callback passed to the list is stored once and never rebuilt,
                    // because only the empty marker is checked.
                    PermissionList.list(composer, null, permissions, onToggle, (Function1) (remembered == ComposerEmpty.EMPTY
                            ? ComposerFunctionLambda.remember(impl, 29) : remembered), 3120, 16, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 31: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                boolean selected = true;
                if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x11, 16))) {
                    // Selection uses reference identity: the indicator is selected only when extra
                    // and primary are the same object. Two equal but distinct objects show as
                    // unselected.
                    ListItems.selectionIndicator(composer, null, 0, 2, this.extra != this.primary ? false : selected);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 32: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Shows the number of selected items plus countOf(extra) as text. Three items
                    // and a count of 2 give "5".
                    SettingsButtons.countText(composer, null, String.valueOf(
                            ((SelectionState) ConnectorStateHolder.valueOf(this.primary)).items.size() + Counts.countOf(this.extra)),
                            384, 2, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 33: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    String label = StringResources.stringResource(composer, 2132036857);
                    Object primaryTarget = this.primary;
                    boolean primaryChanged = composer.changed(primaryTarget);
                    Object extraTarget = this.extra;
                    // Here changed is checked on primary and changedInstanceOr on extra. Either
                    // result rebuilds the remembered action.
                    boolean anyChanged = LayoutHelpers.changedInstanceOr(composer, extraTarget, primaryChanged);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    ListItems.actionItem(composer, label, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, primaryTarget, extraTarget, 77) : remembered));
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 34: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    String title = StringResources.stringResource(composer, 2132037141);
                    Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Companion);
                    LayoutDirectionValue layoutDirection = (LayoutDirectionValue) this.extra;
                    PaddingSpec padding = (PaddingSpec) this.primary;
                    // Start and end padding are resolved from the captured PaddingSpec for the
                    // captured layout direction. The other two sides are 0 and 24.
                    Modifier padded = PaddingModifier.padding(modifier, PaddingModifier.startPadding(layoutDirection, padding),
                            0.0F, PaddingModifier.endPadding(layoutDirection, padding), 24.0F);
                    ProvidableCompositionLocal typographyKey = EnvironmentLocals.LOCAL_TYPOGRAPHY;
                    Composer impl = (Composer) composer;
                    // The header style is the typography local's style with the secondary text
                    // colour merged in.
                    Texts.header(composer, padded, TextStyleMerge.withColor(TextStyles.style(impl, typographyKey),
                            TextColors.secondary(impl)), title);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 35: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    // The label is one string resource formatted with another resource's id as its
                    // argument.
                    String label = StringResources.formatString(composer, StringResources.stringResource(composer, 2132025303), 2132036793);
                    Object primaryTarget = this.primary;
                    boolean primaryChanged = composer.changed(primaryTarget);
                    Object extraTarget = this.extra;
                    // Unlike cases 33 and 36's sibling checks, extra here is compared with
                    // changedOr, not changedInstanceOr.
                    boolean anyChanged = LayoutHelpers.changedOr(composer, extraTarget, primaryChanged);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    ListItems.actionItem(composer, label, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, primaryTarget, extraTarget, 79) : remembered));
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 36: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, first))) {
                    // Same action-item shape as case 35, with a plain string resource as the label
                    // and its own remembered lambda id.
                    String label = StringResources.stringResource(composer, 2132025535);
                    Object primaryTarget = this.primary;
                    boolean primaryChanged = composer.changed(primaryTarget);
                    Object extraTarget = this.extra;
                    boolean anyChanged = LayoutHelpers.changedOr(composer, extraTarget, primaryChanged);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    ListItems.actionItem(composer, label, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, primaryTarget, extraTarget, 90) : remembered));
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 37: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    ConnectorHeader header = (ConnectorHeader) this.primary;
                    // Passes the captured modifier straight to the header, so the caller sets its
                    // layout.
                    HeaderViews.header(composer, (Modifier) this.extra, header, 0, 0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 38: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    AccountItem account = (AccountItem) this.primary;
                    Object target = this.extra;
                    // The row's click lambda captures the account and the target, and is rebuilt
                    // when either of them changes.
                    boolean anyChanged = BrowserHelpers.changedEither(composer, target, account);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    AccountRows.row(composer, null, account, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY
                            ? PairCaptureLambda.remember(impl, account, target, 98) : remembered), 0, 4);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.toInt(third);
                if (LayoutHelpers.shouldCompose(composer, changed, BrowserHelpers.hasChanges(changed))) {
                    // Reached for switchId 39 from the one-argument constructor and for any id
                    // without its own case. Here primary must be a Function1.
                    Function1 onClick = (Function1) this.primary;
                    // Change detection runs on the callback paired with null. A new instance
                    // rebuilds the wrapper, and an unchanged one reuses the stored wrapper.
                    boolean callbackChanged = BrowserHelpers.changedInstancePair(composer, onClick, null);
                    Composer impl = (Composer) composer;
                    Object remembered = impl.rememberedValue();
                    if (callbackChanged || remembered == ComposerEmpty.EMPTY) {
                        // Wraps the one-argument callback in a PairCaptureLambda and stores it, so
                        // the footer row receives a stable Function0.
                        remembered = new PairCaptureLambda(onClick);
                        impl.updateRememberedValue(remembered);
                    }
                    FooterRows.row(composer, null, (Function0) remembered, 0, 4);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every branch except 0 and 7 ends here, and so does every skipped branch. The two layout
        // branches return their layout result directly instead.
        return Unit.INSTANCE;
    }
}
