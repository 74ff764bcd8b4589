/*
 * Pairs two Provider4 references with a text string in public fields.
 */
package app.messaging;

public final class Provider4PairHolder {
    public Provider4 first;
    public Provider4 second;
    public String text;
}
