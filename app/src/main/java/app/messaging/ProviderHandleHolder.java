/*
 * Fetches a ProviderHandle by numeric key from ServiceLocator5 during construction and casts it,
 * which throws ClassCastException if the result has another type.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHandleHolder {
    public final ProviderHandle handle = (ProviderHandle) ServiceLocator5.getService(213130);

    @NeverInline
    public ProviderHandleHolder() {}
}
