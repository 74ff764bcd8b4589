/*
 * A shared Kotlin predicate that returns Boolean true only when its argument is a BaseFragment3;
 * null gives false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsBaseFragment3Filter implements Function1 {
    public static final IsBaseFragment3Filter INSTANCE = new IsBaseFragment3Filter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof BaseFragment3);
    }
}
