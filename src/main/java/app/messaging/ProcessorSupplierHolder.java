package app.messaging;

import com.google.common.base.Supplier;

public abstract class ProcessorSupplierHolder {
    public static final Supplier supplier;

    static {
        Supplier probe;
        try {
            // Falls back when the probed class cannot be loaded.
            int marker = OptionalClass.MARKER;
            // Variant 0 only when reading the marker succeeds. Any Throwable, not just an
            // Exception, selects variant 1.
            probe = new SupplierProbe(0);
        } catch (Throwable unused) {
            probe = new SupplierProbe(1);
        }
        supplier = probe;
    }
}
