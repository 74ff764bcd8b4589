package app.messaging;

/**
 * Node whose getTimeHolder returns a GroupModel2, like ConfigHolder22.
 */
public interface TimeNodeType extends GraphQlNodeMarker {
    default GroupModel2 getTimeHolder() {
        return null;
    }

    default GroupModel2 getTime() {
        return null;
    }
}
