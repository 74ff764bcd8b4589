/*
 * Holds a service provider that is created from AlphaMath when each holder is constructed.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

@kotlin.Deprecated(message = "")
public final class LegacyServiceHolder {
    public final LazyProvider4 services = AlphaMath.createLazyProvider();

    @NeverInline
    public LegacyServiceHolder() {
    }
}
