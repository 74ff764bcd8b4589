/*
 * Creates two shared horizontal arrangements once, differing only in the selector, 0 or 1, passed
 * in.
 */
package app.messaging;

public abstract class ArrangementHolderA {

    public static final HorizontalArrangement first;
    public static final HorizontalArrangement second;


    static {
        first = new HorizontalArrangementImpl(0);
        second = new HorizontalArrangementImpl(1);
    }
}
