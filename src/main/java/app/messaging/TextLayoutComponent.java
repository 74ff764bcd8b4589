/*
 * Builds text layout output rendered by TextRenderer with the style spec, using a measure that
 * takes its width limit from a remembered int and its height from maxLines. The int comes from
 * AnimationFinisher.rememberInt, called with hint and weight as keys inside a keyed dispatcher
 * section.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TextLayoutComponent extends BaseComponent2 {
    public MigColorScheme colorScheme;
    public Integer count;
    public CharSequence hint;
    public int maxLines;
    public int minLines;
    public Function1 onFormat;
    public TextStyleSpec style;
    public CharSequence text;
    public Typeface typeface;
    public float weight;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        dispatcher4.startSection(-1336958875, 0);
        int remembered;
        try {
            remembered = AnimationFinisher.rememberInt(dispatcher4, ErrorHandlerFactory.create(dispatcher4, this, 125), new Object[]{this.hint, this.weight});
        } catch (Throwable th) {
            dispatcher4.endSection();
            throw th;
        }
        // The smaller of minLines and the remembered value becomes maxWidth, so minLines 2 with a
        // remembered 5 gives 2.
        int min = Math.min(this.minLines, remembered);
        int i = this.maxLines;
        ClampedSizeMeasure clampedSizeMeasure = new ClampedSizeMeasure();
        clampedSizeMeasure.maxWidth = min;
        clampedSizeMeasure.height = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TextStyleSpec textStyle = this.style;
        TextRenderer textRenderer = TextRenderer.INSTANCE;
        return ViewUtils2.createRowState(null, clampedSizeMeasure, ExecutorHolder4.buildComponent(dispatcher4, new RenderSpecArgs(textStyle, textRenderer, null, 3, false), ContentLambdas.create(this, 37)));
    }
}
