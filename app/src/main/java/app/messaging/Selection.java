/*
 * One selected item of a share sheet.
 */
package app.messaging;

public final class Selection {
    public Object item;
}
