package app.messaging;

import java.util.Iterator;

/**
 * A source of values read in order through a new iterator (IteratorFunctionRef calls it).
 */
public interface SequenceSource {
    Iterator iterator();
}
