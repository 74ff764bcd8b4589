package app.messaging;

/**
 * Node that exposes a GroupModel2 through getGroup.
 */
public interface ConfigHolder22 extends GraphQlNodeMarker {
    GroupModel2 getGroup();
}
