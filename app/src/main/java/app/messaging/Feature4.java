package app.messaging;

/**
 * A GraphQL node with: profile, sponsor. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface Feature4 extends GraphQlNodeMarker {
    default ProfileData getProfile() {
        return null;
    }

    default ProfileData getSponsor() {
        return null;
    }
}
