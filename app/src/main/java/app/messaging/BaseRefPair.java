/*
 * Abstract base whose subclasses pass two providers, a source and an ImmutableList up to this
 * constructor; all four are final and held as given, with no null checks.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds a pair of refs (first, second) plus a source and a list.
 */
public abstract class BaseRefPair {
    public final RefSource source;
    public final ImmutableList list;
    public final Provider4 first;
    public final Provider4 second;

    public BaseRefPair(Provider4 first, Provider4 second, RefSource source, ImmutableList list) {
        this.source = source;
        this.list = list;
        this.first = first;
        this.second = second;
    }
}
