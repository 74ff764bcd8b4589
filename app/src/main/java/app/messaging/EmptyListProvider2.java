package app.messaging;

import kotlin.collections.EmptyList;

/**
 * Always returns EmptyList.INSTANCE; both constructors ignore their arguments.
 */
public final class EmptyListProvider2 implements ThreadSettingsFunction {
    public EmptyListProvider2() {}

    @Override
    public Object apply(Object obj, Object obj2) {
        return EmptyList.INSTANCE;
    }

    public EmptyListProvider2(int i) {}
}
