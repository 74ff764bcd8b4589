/*
 * Reports whether one shared Paint can draw the given text. The argument goes through
 * ResultWrapper.asString, and the answer is a boxed Boolean from Paint.hasGlyph.
 */
package app.messaging;

import android.graphics.Paint;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class GlyphSupportChecker implements Function1 {
    public final Paint paint = ViewUtils2.newPaint();

    @NeverInline
    public GlyphSupportChecker() {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String text = ResultWrapper.asString(obj);
        return Boolean.valueOf(this.paint.hasGlyph(text));
    }
}
