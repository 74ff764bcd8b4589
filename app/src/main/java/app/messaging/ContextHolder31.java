/*
 * Creates a single lazy provider when constructed and holds it in a public final field.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ContextHolder31 {
    public final LazyProvider4 contextProvider;

    @NeverInline
    public ContextHolder31() {
        this.contextProvider = ProviderFactory2.create(0x2C0E6);
    }
}
