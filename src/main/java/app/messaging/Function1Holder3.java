/*
 * Holds one Function1 callback, built when the holder is created as an OptionParser over
 * OptionDefaults.INSTANCE with argument 9.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class Function1Holder3 {
    public final Function1 callback;

    @NeverInline
    public Function1Holder3() {
        this.callback = new OptionParser(OptionDefaults.instance, 9);
    }

}
