package app.messaging;

/**
 * A node that holds a badge (its flags or its mute state).
 */
public interface BadgeSource2 extends GraphQlNodeMarker {
    GraphQlNodeMarker getBadge();
}
