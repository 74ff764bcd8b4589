package app.messaging;

/**
 * Node whose getTimeHolder returns a GroupModel2, like ConfigHolder22.
 */
public interface TimeNodeType extends GraphQlNodeMarker {
    GroupModel2 getTimeHolder();
}
