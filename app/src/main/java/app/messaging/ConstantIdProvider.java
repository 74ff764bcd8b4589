/*
 * Returns a fixed default id and a fixed fallback id, independent of any instance state.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ConstantIdProvider implements IdProvider2 {
    public Function0 idSupplier;

    @Override
    public Integer getDefaultId() {
        return 16969;
    }

    @Override
    public int getFallbackId() {
        return 16737;
    }
}
