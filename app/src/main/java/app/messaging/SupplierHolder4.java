package app.messaging;

/**
 * supplier starts null, and replacing it leaves values already obtained from it unchanged.
 */
public final class SupplierHolder4 {
    public Supplier2 supplier;
}
