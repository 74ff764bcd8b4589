/*
 * Where a reply's state is kept; the holders only pass it on.
 */
package app.messaging;

public interface ReplyStateStore {
}
