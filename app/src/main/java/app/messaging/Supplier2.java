package app.messaging;

/** Supplies a value on each get(); resolve and resolveAlt read one from a supplier. */
@SuppressWarnings("unchecked")
public interface Supplier2 {
    Object get();

    static <T> T resolve(Supplier2 supplier) {
        return (T) supplier.get();
    }

    static <T> T resolveAlt(Supplier2 supplier) {
        return (T) supplier.get();
    }
}
