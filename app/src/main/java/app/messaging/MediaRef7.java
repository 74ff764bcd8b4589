package app.messaging;

/**
 * A GraphQL node with one field, which element models read as getBody and tree models as
 * getNodeInfo (the same field, by key), so each name hands on to the other.
 */
public interface MediaRef7 extends GraphQlNodeMarker {
    default Profile9 getBody() {
        return getNodeInfo();
    }

    default Profile9 getNodeInfo() {
        return getBody();
    }
}
