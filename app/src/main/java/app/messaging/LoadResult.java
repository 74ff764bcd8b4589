/*
 * Result of a load: a raw list of items, a cursor string, an error message and a Throwable.
 */
package app.messaging;

import java.util.List;

public interface LoadResult {
    List getItems();
    String getCursor();
    String getErrorMessage();
    Throwable getError();
}
