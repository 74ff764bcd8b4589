package app.messaging;

/**
 * The id is a boxed Long that may be null; unboxing it unchecked throws.
 */
public final class PayloadHolder4 {
    public String label;
    public Long id;
    public EntryPayload payload;
}
