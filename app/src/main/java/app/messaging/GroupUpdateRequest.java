/*
 * A request to update a group; GroupUpdateListener is told when one fails.
 */
package app.messaging;

public interface GroupUpdateRequest {
}
