package app.messaging;

/**
 * A node with its level2.
 */
public interface ProfileNode1 extends GraphQlNodeMarker {
    ProfileNode2 getLevel2();
}
