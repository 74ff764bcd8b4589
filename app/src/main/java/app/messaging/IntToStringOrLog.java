/*
 * Zero-argument function with two behaviours picked by type: type 0 returns the stored integer as
 * decimal text, and any other type passes it to a logger and returns Unit.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntToStringOrLog extends LambdaBase implements Function0 {
    public final int $type;
    public final int value;

    @NeverInline
    public IntToStringOrLog(int i, int i2) {
        super(0);
        this.$type = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        if (this.$type != 0) {
            Logger4.log(this.value);
            return Unit.INSTANCE;
        }
        return String.valueOf(this.value);
    }
}
