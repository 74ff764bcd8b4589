/*
 * Pairs two MutableStateHolder2 values with a source and a text, all fixed at construction.
 */
package app.messaging;

public final class PairHolder5 {
    public final String text;
    public final PairSource source;
    public final MutableStateHolder2 first;
    public final MutableStateHolder2 second;

    public PairHolder5(MutableStateHolder2 first, MutableStateHolder2 second, PairSource pairSource, String str) {
        this.text = str;
        this.source = pairSource;
        this.first = first;
        this.second = second;
    }
}
