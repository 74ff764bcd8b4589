/*
 * Single-argument function that casts its input with ObjectCasts.asString. It returns whatever
 * ProductMessageUtils.rendersPillsCleanly reports for that string, and one shared INSTANCE serves
 * all callers.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RendersPillsCleanlyCheck extends FunctionReferenceImpl implements Function1 {
    public static final RendersPillsCleanlyCheck INSTANCE = new RendersPillsCleanlyCheck();

    public RendersPillsCleanlyCheck() {
        super(1, ProductMessageUtils.class, "rendersPillsCleanly", "rendersPillsCleanly(Ljava/lang/String;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return ProductMessageUtils.rendersPillsCleanly(ObjectCasts.asString(obj));
    }
}
