/*
 * Exposes one ListHolderAlt group whose items come back as an untyped ImmutableList.
 */
package app.messaging;

public interface GroupContainer extends GraphQlNodeMarker {
    ListHolderAlt getGroupItems();
}
