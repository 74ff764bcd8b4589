/*
 * A member item: its role and its id.
 */
package app.messaging;

public interface ItemApi {
    NodeApi getRole();
    String getId();
}
