/*
 * Keeps a mutable String, null until assigned; neither constructor sets it.
 */
package app.messaging;

public final class StringHolder10 {

    public String value;

    public StringHolder10() {}

    public StringHolder10(int i) {}
}
