/*
 * Holds a Supplier2 per instance, always set to DefaultSupplier.INSTANCE.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class EncoderFactory {
    public final Supplier2 supplier = DefaultSupplier.INSTANCE;

    @NeverInline
    public EncoderFactory() {
    }
}
