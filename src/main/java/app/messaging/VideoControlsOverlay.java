/*
 * Draws video player controls inside a full-size box. It shows a play/pause button, and also an
 * extra 80-high element with a two-colour background when not zoomed. A bottom-bar row's
 * background colour scales with the controls alpha. When showProgress is set, the row holds the
 * position label and a progress slider, and it always ends with a mute button. The alpha holder is
 * read directly for the bar colour and is also captured by cached layer blocks for the label and
 * slider. Unlike its sibling composables, invoke has no skip path: it always emits the whole tree
 * and passes the unboxed flag into each child call.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X.FHs;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GSf;
import X.GVs;
import X.GWl;
import X.GXx;
import X.GaF;
import X.Gb0;
import X.GbL;
import X.GbQ;
import X.GbR;
import X.Gbq;
import X.Gc5;
import X.Gc8;
import X.Geh;
import X.Gem;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import X.cgB;

public final class VideoControlsOverlay extends Lambda implements Function3 {

    public final boolean $isPlaying;

    public final AnalyticsLogger $interactionLogger;

    public final Function0 $onPauseClick;

    public final Function0 $onPlayClick;

    public final boolean $isZoomed;

    /**
     * Read once per call for the bar colour, and captured by the label and slider layer blocks.
     */
    public final ConnectorStateHolder $controlsAlpha$delegate;

    public final boolean $showProgress;

    public final String $displayedPositionLabel;

    public final float $progress;

    public final Function1 $onProgressChanged;

    public final Function1 $onSeekFinished;

    public final Function0 $onSeekCancelled;

    public final boolean $isMuted;

    public final Function1 $onMutedChanged;

    public VideoControlsOverlay(ConnectorStateHolder controlsAlpha, AnalyticsLogger interactionLogger,
            String displayedPositionLabel, Function0 onPauseClick, Function0 onPlayClick, Function0 onSeekCancelled,
            Function1 onProgressChanged, Function1 onSeekFinished, Function1 onMutedChanged, float progress,
            boolean isPlaying, boolean isZoomed, boolean showProgress, boolean isMuted) {
        super(3);
        $isPlaying = isPlaying;
        $interactionLogger = interactionLogger;
        $onPauseClick = onPauseClick;
        $onPlayClick = onPlayClick;
        $isZoomed = isZoomed;
        $controlsAlpha$delegate = controlsAlpha;
        $showProgress = showProgress;
        $displayedPositionLabel = displayedPositionLabel;
        $progress = progress;
        $onProgressChanged = onProgressChanged;
        $onSeekFinished = onSeekFinished;
        $onSeekCancelled = onSeekCancelled;
        $isMuted = isMuted;
        $onMutedChanged = onMutedChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The result of ScopeArguments.checkAndUnbox is kept as 1 or 0, used both as a boolean
        // (flags != 0) and as the int flags passed to child calls.
        int flags = ScopeArguments.checkAndUnbox(obj3, obj) ? 1 : 0;
        Modifier.Companion companion = Modifier.Companion;
        FHs fillSize = Gc5.A01;
        boolean isPlaying = $isPlaying;
        AnalyticsLogger interactionLogger = $interactionLogger;
        Function0 onPauseClick = $onPauseClick;
        Function0 onPlayClick = $onPlayClick;
        boolean isZoomed = $isZoomed;
        ConnectorStateHolder controlsAlpha = $controlsAlpha$delegate;
        boolean showProgress = $showProgress;
        String positionLabel = $displayedPositionLabel;
        float progress = $progress;
        Function1 onProgressChanged = $onProgressChanged;
        Function1 onSeekFinished = $onSeekFinished;
        Function0 onSeekCancelled = $onSeekCancelled;
        boolean isMuted = $isMuted;
        Function1 onMutedChanged = $onMutedChanged;
        MeasurePolicy boxPolicy = LayoutHelpers.visibleSpec(flags != 0);
        Composer composerImpl = (Composer) composer;
        int keyHash = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillSize);
        Function0 nodeFactory = GSc.A00;
        // Building the box needs composerImpl.getApplier() to be set; when it is null the call throws
        // before any child is emitted.
        if (composerImpl.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw ExceptionFactory.createAndThrow();
        }
        NodeHelpers.beginNode(composer, composerImpl, nodeFactory);
        Function2 measurePolicySetter = GbR.A01(composer, boxPolicy);
        Function2 localMapSetter = GSc.A06;
        Function2 compositeKeySetter = GbR.A04(composer, localMap, localMapSetter, keyHash);
        Function1 nodeUpdater = GSc.A02;
        Function2 modifierSetter = GbR.A03(composer, materialized, nodeUpdater);
        Geh box = Geh.A00;
        // The play/pause action is rebuilt when the logger, either callback or isPlaying changes;
        // isPlaying is among the checks because the action captures it when created.
        boolean playChanged = ColorValue.playbackArgsChanged(composer, interactionLogger, onPauseClick, onPlayClick,
                composer.changed(isPlaying));
        Object playToggle = composerImpl.rememberedValue();
        if (playChanged || playToggle == Composer.Companion.getEmpty()) {
            playToggle = new PlayPauseClickLambda(8, onPlayClick, interactionLogger, onPauseClick, isPlaying);
            composerImpl.updateRememberedValue(playToggle);
        }
        Function0 onPlayPause = (Function0) playToggle;
        PlayerComposables.PlayPauseButton(composer, box.A9K(GSf.A09, companion), onPlayPause, flags, flags, isPlaying);
        // Only when not zoomed is the 80-high element drawn at GSf.A06, with colours cgB.A05 and
        // cgB.A01 at 0.5; zoomed mode emits nothing in its place.
        if (!isZoomed) {
            composer.startReplaceGroup(906859881);
            GbQ.A07(composer,
                    GaF.A04(Gc5.A0E(LayoutHelpers.withDefaultPadding(box.A9K(GSf.A06, companion)), 80.0F),
                    GWl.A01(ColorValue.pairList(LayoutHelpers.newColor(cgB.A05), cgB.A04(0.5F, cgB.A01))), RectangleShapeKt.getRectangleShape()));
        } else {
            composer.startReplaceGroup(907254852);
        }
        UiComposerImpl.endGroup(composerImpl, flags != 0);
        Modifier bottomBar = LayoutHelpers.withDefaultPadding(box.A9K(GSf.A06, companion));
        // The bar's second colour uses alpha times 0.2, so full alpha gives 0.2 and half alpha
        // gives 0.1.
        float alpha = ConnectorStateHolder.getAlpha(controlsAlpha);
        Modifier barModifier = Gbq.A0E(GaF.A04(bottomBar,
                GWl.A01(ColorValue.pairList(LayoutHelpers.newColor(cgB.A05), cgB.A04(alpha * 0.2F, cgB.A01))), RectangleShapeKt.getRectangleShape()),
                16.0F, 20.0F, 16.0F, 12.0F);
        Alignment.Vertical verticalAlignment = GSf.A04;
        MeasurePolicy rowPolicy = GXx.A02(GbL.A01, composer, verticalAlignment, 48);
        int rowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
        // The row reuses the setters obtained while setting up the outer box.
        NodeHelpers.beginNode(composer, composerImpl, nodeFactory);
        GbR.A08(composer, rowPolicy, measurePolicySetter);
        GbR.A08(composer, rowLocalMap, localMapSetter);
        GbR.A0A(composer, nodeUpdater, compositeKeySetter, rowKeyHash);
        Gem row = GbR.A00(composer, rowMaterialized, modifierSetter);
        Modifier trailingSpace;
        // With progress shown, the label and the slider each get a layer block built from
        // controlsAlpha, rebuilt when that holder changes or when the sentinel is stored.
        if (showProgress) {
            composer.startReplaceGroup(-2039988112);
            long labelColor = cgB.A07;
            Gc8 labelStyle = PlayerTextStyles.labelStyle(composerImpl);
            boolean labelAlphaChanged = composer.changed(controlsAlpha);
            Object labelLayer = composerImpl.rememberedValue();
            Gb0.A01(composer, GVs.A01(companion, labelAlphaChanged || labelLayer == Composer.Companion.getEmpty()
                    ? StateLambdaFactory.createBlockAndRegister(composerImpl, controlsAlpha, 87) : labelLayer),
                    labelStyle, positionLabel, 3072, 48, labelColor);
            GbQ.A09(composer, companion, 8.0F);
            // The track colour passes the label colour with 0.5 through cgB.A04, the same call
            // used for the bar colours.
            long trackColor = cgB.A04(0.5F, labelColor);
            Modifier sliderModifier = Gc5.A0E(row.FMu(companion, true), 48.0F);
            boolean sliderAlphaChanged = composer.changed(controlsAlpha);
            Object sliderLayer = composerImpl.rememberedValue();
            PlayerComposables.ProgressSlider(composer, GVs.A01(sliderModifier, sliderAlphaChanged || sliderLayer == Composer.Companion.getEmpty()
                    ? StateLambdaFactory.createBlockAndRegister(composerImpl, controlsAlpha, 88) : sliderLayer),
                    onSeekCancelled, onProgressChanged, onSeekFinished, progress, 4.0F, 16.0F, 1794048, flags, trackColor);
            // After the slider only an 8-wide space precedes the mute button; without progress,
            // the space takes the same row.FMu(companion, true) modifier the slider would have
            // used.
            trailingSpace = Gc5.A0I(companion, 8.0F);
        } else {
            composer.startReplaceGroup(-2039188436);
            trailingSpace = row.FMu(companion, true);
        }
        GbQ.A07(composer, trailingSpace);
        UiComposerImpl.endGroup(composerImpl, flags != 0);
        // The mute button receives isMuted and onMutedChanged directly, with no cached wrapper.
        PlayerComposables.PlayerIconButton(composer, null, onMutedChanged, flags, 4, isMuted);
        UiComposerImpl.endGroup(composerImpl, true);
        UiComposerImpl.endGroup(composerImpl, true);
        return Unit.INSTANCE;
    }
}
