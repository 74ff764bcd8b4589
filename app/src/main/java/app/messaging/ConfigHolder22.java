package app.messaging;

/**
 * Node that exposes a GroupModel2 through getGroup.
 */
public interface ConfigHolder22 extends GraphQlNodeMarker {
    default GroupModel2 getGroup() {
        return null;
    }

    default GroupModel2 getContainer() {
        return null;
    }
}
