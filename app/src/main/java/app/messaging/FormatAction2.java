/*
 * Bundles three no-argument callbacks and one one-argument callback with three label strings that
 * are read from the context's resources at construction.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormatAction2 {
    @NeverInline
    public FormatAction2(Context context, Function0 f, Function0 f2, Function0 f3, Function1 f4) {
        this.onFirst = f;
        this.onSecond = f2;
        this.onThird = f3;
        this.onText = f4;
        // The labels are resolved only once, here. A missing resource id makes getString throw
        // Resources.NotFoundException, and a null context fails with a NullPointerException.
        this.firstText = context.getString(2132035677);
        this.secondText = context.getString(2132035678);
        this.thirdText = context.getString(2132035679);
    }
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function1 onText;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
}
