/*
 * A membership: its member item.
 */
package app.messaging;

public interface HolderApi {
    ItemApi getMember();
}
