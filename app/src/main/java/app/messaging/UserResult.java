/*
 * The users that a fetch or a search gives, read one by one; the reader closes it when done.
 */
package app.messaging;

import java.io.Closeable;
import java.util.Iterator;

public interface UserResult extends Iterator, Closeable {
}
