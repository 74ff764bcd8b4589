/*
 * A Kotlin Sequence holding two sequences, whose iterator is a SectionIterator built over this
 * object.
 */
package app.messaging;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class ConcatIterable implements Sequence {
    public Sequence first;
    public Sequence second;

    @Override
    public final Iterator iterator() {
        return new SectionIterator(this);
    }
}
