/*
 * Pairs a char sequence with three LazyValue4 references, all starting null.
 */
package app.messaging;

public final class CharSequenceHolder {

    public CharSequence text;
    public LazyValue4 lazyValueA;
    public LazyValue4 lazyValueB;
    public LazyValue4 lazyValueC;
}
