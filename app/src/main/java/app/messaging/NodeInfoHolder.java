package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getBody and others as
 * getNodeInfo (the same field), so each name hands on to the other.
 */
public interface NodeInfoHolder extends GraphQlNodeMarker {
    default Profile9 getBody() {
        return getNodeInfo();
    }

    default Profile9 getNodeInfo() {
        return getBody();
    }
}
