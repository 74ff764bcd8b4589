/*
 * Pairs a String key with a CurationRowItem; both are null until assigned.
 */
package app.messaging;

public final class CurationRowItemHolder {
    public String key;
    public CurationRowItem rowItem;
}
