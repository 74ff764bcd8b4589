package app.messaging;

/**
 * A tree model node that carries a name.
 */
public interface NameSource extends GraphQlNodeMarker {
    String getName();
}
