package app.messaging;

import kotlin.jvm.functions.Function0;

/** Gives the same int each time it is invoked. */
public final class IntConstantFactory implements Function0 {
    public final int value;

    public IntConstantFactory(int value) {
        this.value = value;
    }

    public static IntConstantFactory create(int value) {
        return new IntConstantFactory(value);
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(value);
    }
}
