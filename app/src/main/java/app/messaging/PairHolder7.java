/*
 * Holds two Segment slots, which start null, and a list created once and never replaced.
 */
package app.messaging;

import java.util.List;

public final class PairHolder7 {
    public Segment first;
    public Segment second;
    public final List list = CollectionFactory.newArrayList();
}
