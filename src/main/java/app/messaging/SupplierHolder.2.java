package app.messaging;

/**
 * supplier starts null, and replacing it leaves values already obtained from it unchanged.
 */
public final class SupplierHolder {
    public Supplier2 supplier;
}
