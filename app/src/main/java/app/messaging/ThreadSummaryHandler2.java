/*
 * The interface that TypeFilteredIterable implements under the name ThreadSummaryHandler, which
 * the first commit also gives to a class (ThreadSummaryHandler.java); it stands here under its own
 * name.
 */
package app.messaging;

import java.util.Iterator;

public interface ThreadSummaryHandler2 {
    Iterator filterByType(Object obj);
}
