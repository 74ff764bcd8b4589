package app.messaging;

/**
 * The id is a boxed Long that may be null; unboxing it unchecked throws.
 */
public final class PayloadHolder {
    public String label;
    public Long id;
    public EntryPayload payload;
}
