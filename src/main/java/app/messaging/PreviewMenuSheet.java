/*
 * Builds a menu sheet over a full-size background. The background is filled with the primary
 * colour, labelled with the close label, and runs an action built from the context, logger and
 * onDismiss when clicked. The menu column's offset and size come from the optional anchor bounds,
 * the scope's size and how many option rows MenuUiState shows. The column holds a header, which is
 * the caller's preview or a product header showing the title when no preview is given, then an
 * options column with up to two approval buttons. Each click action is cached in the composer and
 * rebuilt only when one of its inputs reports a change.
 */
package app.messaging;

import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

import X.FHs;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GSf;
import androidx.compose.ui.geometry.Rect;
import X.GXw;
import X.GZb;
import X.GZz;
import X.GaF;
import X.GaG;
import X.GbA;
import X.GbL;
import X.GbR;
import X.Gbq;
import X.Gc5;
import X.Gvh;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import X.HeC;
import X.Hei;
import X._001;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import X.b6w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every input the sheet needs as final fields, so invoke reads the same captured values each
 * time it is called with a new scope and composer.
 */
public final class PreviewMenuSheet extends Lambda implements Function3 {

    public final OwnerEntry $colors;

    public final String $closeLabel;

    public final AnalyticsLogger $logger;

    public final ScreenContext $context;

    public final Function0 $onDismiss;

    /**
     * May be null: every use below checks for null and falls back to the available width, a fixed
     * 96 height and offsets from LayoutHelpers.centerOffset.
     */
    public final Rect $anchorBounds;

    /**
     * Read for showFirstRow, secondaryOption, isEnabled, isChecked and title; the first two also
     * decide how much height the options reserve.
     */
    public final MenuUiState $uiState;

    public final Hei $density;

    /**
     * May be null, in which case the product header is drawn in its place.
     */
    public final Function3 $preview;

    public final MenuViewModel $viewModel;

    public final ChatNavigator $navigator;

    public final LibraryResults $resultBus;

    public final Context $androidContext;

    public PreviewMenuSheet(Context androidContext, Rect anchorBounds, Hei density, AnalyticsLogger logger,
            MenuUiState uiState, MenuViewModel viewModel, OwnerEntry colors, ScreenContext context,
            ChatNavigator navigator, LibraryResults resultBus, String closeLabel, Function0 onDismiss,
            Function3 preview) {
        // The 3 matches the three arguments invoke receives: the scope, the composer and the
        // change flags.
        super(3);
        $colors = colors;
        $closeLabel = closeLabel;
        $logger = logger;
        $context = context;
        $onDismiss = onDismiss;
        $anchorBounds = anchorBounds;
        $uiState = uiState;
        $density = density;
        $preview = preview;
        $viewModel = viewModel;
        $navigator = navigator;
        $resultBus = resultBus;
        $androidContext = androidContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HeC scope = (HeC) obj;
        Composer composer = (Composer) obj2;
        int changed = _001.A00(obj3);
        Intrinsics.checkNotNull(scope);
        // The bits under mask 6 carry the scope's change state; when both are zero,
        // ChangeFlags.changedStableFlag fills them in before the decision to run.
        if ((changed & 6) == 0) {
            changed |= ChangeFlags.objectFlag(composer, scope);
        }
        // When shouldExecute returns false nothing is emitted and composer.endReplaceGroup() is called
        // instead, so every step below runs only on the executing path.
        if (LayoutHelpers.shouldExecute(composer, changed, NodeHelpers.hasChangedParams(changed))) {
            FHs fillWidth = Gc5.A01;
            long backgroundColor = $colors.primaryColor;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier background = GaF.A05(fillWidth, rectangleShape, backgroundColor);
            // The semantics block is reused from the composer unless the close label changed or
            // the stored value is the Composer.Companion.getEmpty() sentinel; only then is a new one built by
            // LabelFunction.createCopy.
            boolean labelChanged = composer.changed($closeLabel);
            String closeLabel = $closeLabel;
            Composer composerImpl = (Composer) composer;
            Object semanticsBlock = composerImpl.rememberedValue();
            Modifier semantics = LayoutHelpers.clearAndSetSemantics(background,
                    labelChanged || semanticsBlock == Composer.Companion.getEmpty()
                            ? LabelFunction.createRemembered(composerImpl, closeLabel, 32) : semanticsBlock,
                    false);
            b6w clickSpec = LayoutHelpers.newSpacer(0);
            // The three change checks are chained, so a change in any one of the logger, the
            // context or onDismiss rebuilds the click action; otherwise the stored one is reused.
            boolean loggerChanged = composer.changedInstance($logger);
            boolean contextChanged = LayoutHelpers.changedOr(composer, $context, loggerChanged);
            boolean dismissChanged = LayoutHelpers.changedInstanceOr(composer, $onDismiss, contextChanged);
            AnalyticsLogger logger = $logger;
            ScreenContext context = $context;
            Function0 onDismiss = $onDismiss;
            Object clickAction = composerImpl.rememberedValue();
            GZz.A03(composer,
                    GaG.A04(semantics, clickSpec, (Function0) (dismissChanged || clickAction == Composer.Companion.getEmpty()
                            ? HatchActionInvoker.createAndRegister(composerImpl, context, logger, onDismiss, 43)
                            : clickAction), true),
                    0);
            // The available width is the scope's Bqe width less 32, floored at 0 through Gvh.A03;
            // a 360 scope gives 328.
            float availableWidth = Gvh.A03(Gvh.A02(scope.Bqe() - 32.0F), 0.0F).A00;
            // Menu width: the anchor width or the available width, whichever is smaller;
            // without an anchor, the available width capped at 320.
            Rect anchorBounds = $anchorBounds;
            Gvh widthLimit;
            Gvh menuWidth;
            if (anchorBounds != null) {
                widthLimit = Gvh.A02($density.FFG(anchorBounds.getRight() - anchorBounds.getLeft()));
                menuWidth = Gvh.A02(availableWidth);
                // On a tie the anchor limit is taken, which is the same value. For example, an
                // anchor 200 wide with 328 available gives 200, and an anchor 400 wide gives 328.
                if (widthLimit.compareTo(menuWidth) <= 0) {
                    menuWidth = widthLimit;
                }
            } else {
                menuWidth = Gvh.A02(availableWidth);
                widthLimit = Gvh.A02(320.0F);
                // For example, 400 available exceeds 320, so the menu is 320 wide, while 300
                // available stays 300.
                if (menuWidth.compareTo(widthLimit) > 0) {
                    menuWidth = widthLimit;
                }
            }
            float width = menuWidth.A00;
            Rect heightBounds = $anchorBounds;
            float anchorHeight;
            // Anchor height is the anchor's A00 minus A03, converted through $density.FFG; the
            // fixed 96 used without an anchor also feeds the vertical placement below.
            if (heightBounds != null) {
                anchorHeight = $density.FFG(heightBounds.getBottom() - heightBounds.getTop());
            } else {
                anchorHeight = 96.0F;
            }
            MenuUiState uiState = $uiState;
            // Each visible option row reserves 72, so both rows give 144, one row gives 72 and
            // none gives 0.
            float optionsHeight = (uiState.showFirstRow ? 72.0F : 0.0F) + (uiState.secondaryOption != null ? 72.0F : 0.0F);
            Rect xBounds = $anchorBounds;
            // With an anchor, _1H2.A0C combines the anchor's A01 edge, 16, and the larger of 16
            // and the scope width minus the menu width minus 16; a 360 scope with a 200 menu gives
            // 144 for the last value.
            float x = xBounds != null
                    ? ((Gvh) RangesKt.coerceIn(Gvh.A02($density.FFG(xBounds.getLeft())), Gvh.A02(16.0F),
                    Gvh.A03(Gvh.A02(scope.Bqe() - width - 16.0F), 16.0F))).A00
                    : LayoutHelpers.centerOffset(scope.Bqe(), width);
            Rect yBounds = $anchorBounds;
            // Without an anchor, the preferred top is LayoutHelpers.centerOffset of the height
            // left after anchorHeight, against the options height.
            Gvh preferredY = Gvh.A02(yBounds != null
                    ? $density.FFG(yBounds.getTop())
                    : LayoutHelpers.centerOffset(scope.BqK() - anchorHeight, optionsHeight));
            Gvh minY = Gvh.A02(32.0F);
            // The upper bound for y is the room left after the anchor, the options and a 64
            // margin, but the compareTo keeps it at 32 or more. A 600 height with 96 and 144 gives
            // 296, while a 300 height gives -4 and so 32.
            Gvh availableY = Gvh.A02(scope.BqK() - anchorHeight - optionsHeight - 64.0F);
            Gvh fallbackMaxY = Gvh.A02(32.0F);
            float y = ((Gvh) RangesKt.coerceIn(preferredY, minY,
                    availableY.compareTo(fallbackMaxY) >= 0 ? availableY : fallbackMaxY)).A00;
            PaddingParams offset = new PaddingParams();
            offset.start = x;
            offset.top = y;
            offset.isFullWidth = false;
            // The volatile write follows the assignments to offset, so those field values are
            // ordered before the object is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Height is held to the space below y less a 16 margin, floored at 0; for example, a
            // 600 height with y at 296 leaves 288.
            Modifier menuModifier = OffsetBuilder.offset(composer, NodeHelpers.heightAtMost(Gc5.A0I(offset, width),
                    Gvh.A03(Gvh.A02(scope.BqK() - y - 16.0F), 0.0F).A00), 0);
            Arrangement.HorizontalOrVertical verticalArrangement = GbL.A00();
            OwnerEntry colors = $colors;
            Function3 preview = $preview;
            ScreenContext headerContext = $context;
            MenuUiState state = $uiState;
            MenuViewModel viewModel = $viewModel;
            ChatNavigator navigator = $navigator;
            LibraryResults resultBus = $resultBus;
            Function0 dismiss = $onDismiss;
            Context androidContext = $androidContext;
            Alignment.Horizontal alignment;
            // The same alignment serves the outer column and, later, the options column.
            Alignment.Horizontal innerAlignment = alignment = GSf.A02;
            MeasurePolicy columnPolicy = GXw.A00(verticalArrangement, composer, alignment);
            int keyHash = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, menuModifier);
            Function0 nodeFactory = GSc.A00;
            // Building the node needs composerImpl.getApplier() to be set; when it is null the call throws
            // instead of emitting the column.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.beginNode(composer, composerImpl, nodeFactory);
            // These setters are kept and passed back when the nested options column is set up.
            Function2 measurePolicySetter = GbR.A01(composer, columnPolicy);
            Function2 localMapSetter = GSc.A06;
            Function2 compositeKeySetter = GbR.A04(composer, localMap, localMapSetter, keyHash);
            Function1 nodeUpdater = GSc.A02;
            Function2 modifierSetter = GbR.A03(composer, materialized, nodeUpdater);
            FHs fillSize = Gc5.A02;
            Modifier headerBox = GbA.A07(fillSize, 20.0F);
            long surfaceColor = colors.secondaryColor;
            // Header and options share the secondary colour and the rectangle shape; the header
            // uses 20 and 16, and the options use 16 and 4.
            Modifier headerModifier = Gbq.A09(GaF.A05(headerBox, rectangleShape, surfaceColor), 16.0F);
            // A supplied preview replaces the product header and is invoked with the header
            // modifier.
            if (preview != null) {
                composer.startReplaceGroup(917140305);
                LayoutHelpers.invokeTriple(headerModifier, composer, preview, 0);
            } else {
                composer.startReplaceGroup(917141502);
                ShoppingApprovalComponents.shoppingProductHeader(composer, headerModifier, headerContext, state.title, 0, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            Modifier optionsModifier = Gbq.A09(GaF.A05(GbA.A07(fillSize, 16.0F), rectangleShape, surfaceColor), 4.0F);
            MeasurePolicy optionsPolicy = GXw.A02(GbL.A06, composer, innerAlignment, 0);
            int optionsKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap optionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, optionsModifier);
            NodeHelpers.beginNode(composer, composerImpl, nodeFactory);
            // The nested column reuses the outer setters, each paired with its own policy, local
            // map, key hash and modifier.
            GbR.A08(composer, optionsPolicy, measurePolicySetter);
            GbR.A08(composer, optionsLocalMap, localMapSetter);
            GbR.A0A(composer, nodeUpdater, compositeKeySetter, optionsKeyHash);
            GbR.A08(composer, optionsMaterialized, modifierSetter);
            if (state.showFirstRow) {
                composer.startReplaceGroup(-1455787891);
                String firstLabel = GZb.A00(composer, 2132025306);
                FileTypeValue firstType = FileTypeValue.PRIMARY;
                boolean firstEnabled;
                // The first option is enabled only when isEnabled is true and isChecked is false.
                if (state.isEnabled) {
                    boolean checked = state.isChecked;
                    firstEnabled = true;
                    if (checked) {
                        firstEnabled = false;
                    }
                } else {
                    firstEnabled = false;
                }
                // The first action is rebuilt when the view model, navigator, result bus or
                // dismiss callback changes, or when the sentinel is stored; it is then stored with
                // UiComposerImpl.updateRememberedValue so later passes reuse it.
                boolean firstChanged = ColorValue.navigationArgsChanged(composer, navigator, resultBus, dismiss,
                        composer.changedInstance(viewModel));
                Object firstAction = composerImpl.rememberedValue();
                if (firstChanged || firstAction == Composer.Companion.getEmpty()) {
                    firstAction = ClickLambda.create(dismiss, resultBus, navigator, viewModel, 24);
                    composerImpl.updateRememberedValue(firstAction);
                }
                ShoppingApprovalComponents.approvalOptionButton(composer, null, firstType, firstLabel,
                        (Function0) firstAction, 48, 8, firstEnabled);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1455495437);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            if (state.secondaryOption != null) {
                composer.startReplaceGroup(-1455436661);
                String secondLabel = GZb.A00(composer, 2132025308);
                FileTypeValue secondType = FileTypeValue.SECONDARY;
                // Unlike the first option, the second ignores isEnabled and is disabled only by
                // isChecked, so a checked state disables both buttons.
                boolean secondEnabled = !state.isChecked;
                // This action depends on the view model, the Android context and the dismiss
                // callback, and HatchActionInvoker.createAndRegister rebuilds it when any of them
                // changes.
                boolean secondChanged = ColorValue.exportArgsChanged(composer, viewModel, androidContext, dismiss);
                Object secondAction = composerImpl.rememberedValue();
                ShoppingApprovalComponents.approvalOptionButton(composer, null, secondType, secondLabel,
                        (Function0) (secondChanged || secondAction == Composer.Companion.getEmpty()
                                ? HatchActionInvoker.createAndRegister(composerImpl, androidContext, dismiss, viewModel, 44)
                                : secondAction),
                        48, 8, secondEnabled);
            } else {
                composer.startReplaceGroup(-1455173037);
            }
            GroupHelpers.endGroups(composerImpl, false, true);
        } else {
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
