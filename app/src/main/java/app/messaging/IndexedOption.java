/*
 * Ties an int index to an Option and a TimingSource handler.
 */
package app.messaging;

public final class IndexedOption {
    public int index;

    public Option option;

    public TimingSource handler;
}
