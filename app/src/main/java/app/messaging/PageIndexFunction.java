package app.messaging;

import kotlin.jvm.functions.Function1;

/** Function1 that calls the page's action with the shared ratio, the value and the index. */
public final class PageIndexFunction extends LambdaBase implements Function1 {

    public final FloatIntFunction3Holder page;
    public final float sharedRatio;
    public final int index;

    public PageIndexFunction(FloatIntFunction3Holder page, float sharedRatio, int index) {
        super(1);
        this.page = page;
        this.sharedRatio = sharedRatio;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // Ratio and index are fixed at construction, and only the value varies per call.
        return page.action.invoke(sharedRatio, value, CollectionFactory.boxInt(index));
    }
}
