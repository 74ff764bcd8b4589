/*
 * Serves two roles, chosen by variant: variant 0 mounts an Android View, setting its layer type
 * from the captured mode and returning a MountResult; any other variant composes a medium-weight
 * text label chosen by whether the mode is 0. The view path records the view's previous layer type
 * in a LayoutStateProbe. The composable path remembers a focus callback so that it is created only
 * once per composition slot.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.view.View;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayerTypeLambda extends LambdaBase implements Function3 {
    // Selects which lambda body runs.
    public final int variant;
    public final int layerMode$OffThread;

    @NeverInline
    public LayerTypeLambda(int layerMode, int variant) {
        super(3);
        this.variant = variant;
        this.layerMode$OffThread = layerMode;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Every nonzero variant takes the composable path, so only variant 0 treats its arguments
        // as a View.
        if (variant != 0) {
            Composer composer = (Composer) second;
            int changed = CommonHelpers.toInt(third);
            if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, first))) {
                // Mode 0 selects one string resource; every other mode, including 1 and 2, selects
                // the second.
                String label = StringResources.string(composer, layerMode$OffThread == 0 ? 2132026850 : 2132026851);
                Modifier padded = Modifiers.padding(Modifiers.wrapHeight(Modifiers.FILL_WIDTH), 0.0f, 12.0f, 0.0f, 8.0f);
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                // The callback comes from HatchLambdaDispatcher only when the remembered slot
                // still holds ComposerEmpty.EMPTY; after that, the remembered value is reused
                // on each recomposition.
                Modifier modifier = LayoutHelpers.focusModifier(padded, remembered == ComposerEmpty.EMPTY ? HatchLambdaDispatcher.createAndRegister(composerImpl, 109) : remembered, false);
                TextAppearance style = BrowserEvents.resolveStyle(composerImpl);
                long color = BrowserHelpers.getBrowserEnvironment(composerImpl).colorValue;
                TextComposables.text(composer, modifier, TextAppearance.copyWith(style, FontWeights.MEDIUM, color), label);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        View view = (View) second;
        RuntimeHelpers.applyView(first, view, third);
        // The layer type is read before any change, so the probe below receives the view's prior
        // type rather than the requested one.
        int layerType = view.getLayerType();
        int mode = layerMode$OffThread;
        // Mode 1 and 2 select a layer type; anything else clears it.
        int requestedLayerType = mode != 1 ? mode != 2 ? 0 : 2 : 1;
        // Android layer types are 0 for none, 1 for software and 2 for hardware; for example, mode
        // 2 requests 2 and mode 5 requests 0. setLayerType is called only when the type differs,
        // so repeated mounts with the same mode leave the view untouched.
        if (view.getLayerType() != requestedLayerType) {
            view.setLayerType(requestedLayerType, null);
        }
        // The probe holds the view and its earlier layer type, and the MountResult wrapping it is
        // the value returned to the caller.
        LayoutStateProbe layoutStateProbe = new LayoutStateProbe(view, layerType, 3);
        return new MountResult(layoutStateProbe);
    }
}
