/*
 * Composable body that shows a snackbar. Its colors come from the captured action color and the
 * current color scheme. Its Function0 argument is remembered per snackbar entry, and the action
 * label is drawn through a composable lambda wrapping HeaderBuilder.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SnackbarActionLambda extends LambdaBase implements SuspendFunction2 {
    public final long actionColor;
    public final String actionLabel;
    public final SnackbarEntry snackbarData;

    public SnackbarActionLambda(SnackbarEntry data, String str, long j) {
        super(2);
        this.actionColor = j;
        this.snackbarData = data;
        this.actionLabel = str;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        Composer skipWrappedComposer = (Composer) arg;
        int lastFlags = CollectionFactory.asInt(arg2);
        // Standard Compose skip: when the low two flag bits equal 2 and the composer is skipping,
        // the previous output is kept.
        if ((lastFlags & 3) == 2 && skipWrappedComposer.getSkipping()) {
            skipWrappedComposer.skipToGroupEnd();
        } else {
            long j = this.actionColor;
            long j1 = ColorDefaults.DEFAULT_COLOR;
            ColorSet scheme = ColorSchemeHelpers.resolveScheme(ScopedStoreLookup.getScopedStore(skipWrappedComposer));
            // A color of 16 is unset and takes the scheme's value
            long j2 = j1 == 16 ? scheme.base : j1;
            // Only highlight uses the captured actionColor; base, border and shadow all follow
            // ColorDefaults.DEFAULT_COLOR and fall back to the scheme only when that default is
            // 16.
            long j3 = j == 16 ? scheme.highlight : j;
            long j4 = j1 == 16 ? scheme.border : j1;
            long j5 = j1 == 16 ? scheme.shadow : j1;
            ColorSet n = new ColorSet();
            n.base = j2;
            n.highlight = j3;
            n.border = j4;
            n.shadow = j5;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The remembered lambda is rebuilt when snackbarData has changed or on first
            // composition, when rememberedValue still returns ComposerEmpty.EMPTY. Otherwise the
            // same instance is reused across recompositions.
            boolean dataChanged = skipWrappedComposer.changed(this.snackbarData);
            Object remembered = ((Composer) skipWrappedComposer).rememberedValue();
            if (dataChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = SwitchedLambda2.create(this.snackbarData, 7);
                ((Composer) skipWrappedComposer).updateRememberedValue(remembered);
            }

            // The key 521110564 identifies the composable lambda for the action label across
            // recompositions.
            SnackbarComposables.showSnackbar(null, null, n, null, skipWrappedComposer, null, null, (Function0) remembered, ComposableHelpers.composableLambda(skipWrappedComposer, new HeaderBuilder(this.actionLabel, 0), 521110564), 805306368, 494, false);
        }
        return Unit.INSTANCE;
    }
}
