/*
 * Immutable holder for a label, a ContentSource and a ThemeConfig2, all set once in the
 * constructor.
 */
package app.messaging;

public final class TripleHolder3 extends ValueHolderBase {
    public final String label;
    public final ContentSource source;
    public final ThemeConfig2 dispatcher;

    /**
     * Takes the dispatcher first, unlike the order of the fields.
     */
    public TripleHolder3(ThemeConfig2 dispatcher, String label, ContentSource source) {
        this.label = label;
        this.source = source;
        this.dispatcher = dispatcher;
    }
}
