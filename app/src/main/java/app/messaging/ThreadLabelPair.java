/*
 * Mutable ThreadSpecItem pairing a label string with a value string.
 */
package app.messaging;

public final class ThreadLabelPair implements ThreadSpecItem {
    public String label;
    public String value;
}
