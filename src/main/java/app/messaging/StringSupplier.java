/*
 * Wraps a string in a new mutable state on each invoke. Selector 0 stores the string after
 * StringTransforms.transform; any other selector stores it as given.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class StringSupplier extends LambdaBase implements Function0 {
    public final int selector;
    public final String str;

    public StringSupplier(String str, int selector) {
        super(0);
        this.selector = selector;
        this.str = str;
    }

    @Override
    public final Object invoke() {
        return MutableStateFactory.create(this.selector != 0 ? this.str : StringTransforms.transform(this.str));
    }
}
