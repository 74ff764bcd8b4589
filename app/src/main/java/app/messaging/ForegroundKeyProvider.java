/*
 * Zero-argument function that returns the literal foreground on every call; the type passed to the
 * constructor is stored but does not change the result.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ForegroundKeyProvider extends LambdaBase implements Function0 {
    public final int $type;

    @NeverInline
    public ForegroundKeyProvider(int type) {
        super(0);
        this.$type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return "foreground";
    }
}
