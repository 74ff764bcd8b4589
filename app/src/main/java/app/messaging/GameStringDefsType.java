package app.messaging;

/**
 * A node with its string def.
 */
public interface GameStringDefsType extends GraphQlNodeMarker {
    String getStringDef();
}
