/*
 * The listener of the communities drawer that the drawer folder implementations keep.
 */
package app.messaging;

public interface CommunityDrawerListener {
}
