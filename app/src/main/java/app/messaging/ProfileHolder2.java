/*
 * Holder interface that returns a ProfileList2, one step above the profiles list.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ProfileHolder2 extends GraphQlNodeMarker {
    default ProfileList2 getProfileList() { return getUser(); }
    default ProfileList2 getUser() { return null; }
}
