package app.messaging;

/**
 * Declares no members; it only marks a GraphQlNodeMarker subtype.
 */
public interface ProfileModel extends GraphQlNodeMarker {
}
