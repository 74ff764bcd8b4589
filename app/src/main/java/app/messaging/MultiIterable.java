/*
 * Kotlin's asSequence over an array (kind 0) or over an iterable (kind 1), one class for both: a
 * sequence that walks its source anew on each iterator().
 */
package app.messaging;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class MultiIterable implements Sequence {
    public final Object source;
    public final int kind;

    public MultiIterable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (this.kind == 0) {
            return Arrays.asList((Object[]) this.source).iterator();
        }
        return ((Iterable) this.source).iterator();
    }
}
