/*
 * Where a ThreadParams came from; stored as given.
 */
package app.messaging;

public interface ThreadParamsSource {
}
