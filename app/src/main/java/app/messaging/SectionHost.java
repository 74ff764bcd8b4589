/*
 * SectionCallback that only keeps the ListState handed to its constructor.
 */
package app.messaging;

public final class SectionHost implements SectionCallback {

    public final ListState host;

    public SectionHost(final ListState host) {
        this.host = host;
    }
}
