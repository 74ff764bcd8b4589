/*
 * Self-referencing node carrying long start and end values, chained through the next field.
 */
package app.messaging;

public final class LinkedTime {
    public LinkedTime next;
    public long start;
    public long end;
}
