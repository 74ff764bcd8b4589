package app.messaging;

/**
 * Pairs a ValueSource with a Supplier2 in two directly mutated fields.
 */
public final class SourceSupplierHolder {
    public ValueSource valueSource;
    public Supplier2 supplier;
}
