/*
 * A data source that a controller looks up and its holders keep (not the thread's data origin,
 * common.DataSource).
 */
package app.messaging;

public interface DataSource {
}
