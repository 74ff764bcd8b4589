/*
 * Holds a label together with a primary and a secondary entry object.
 */
package app.messaging;

public final class EntryPairHolder {
    public String label;
    public SecondaryEntry secondaryEntry;
    public PrimaryEntry primaryEntry;
}
