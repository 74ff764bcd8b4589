package app.messaging;

/**
 * A tree model node that carries a name.
 */
public interface NameSource3 extends GraphQlNodeMarker {
    String getName();
}
