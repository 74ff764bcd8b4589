/*
 * Marker64 that holds a raw set of ids; the field starts out null.
 */
package app.messaging;

public final class SelectedIdSet implements Marker64 {
    public java.util.Set ids;
}
