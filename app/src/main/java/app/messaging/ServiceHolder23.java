/*
 * Obtains a LazyProvider4 from ProviderFactory for a fixed id when constructed and keeps it final.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ServiceHolder23 {
    public final LazyProvider4 service = ProviderFactory.get(131220);

    @NeverInline
    public ServiceHolder23() {
    }
}
