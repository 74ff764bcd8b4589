package app.messaging;

/**
 * A node that holds a level, an entity with an id and a name.
 */
public interface LevelProvider extends GraphQlNodeMarker {
    NamedEntity7 getLevel();
}
