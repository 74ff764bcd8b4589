/*
 * A read-only view of a thread's header, items, source and loading state.
 */
package app.messaging;

import java.util.List;

public interface ThreadDisplayState {
    ThreadHeader getHeader();

    List getItems();

    ThreadSource getSource();

    boolean isEmpty();

    boolean isLoading();
}
