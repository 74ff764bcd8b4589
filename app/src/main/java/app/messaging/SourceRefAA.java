package app.messaging;

/**
 * A tree model node that carries a theme.
 */
public interface SourceRefAA extends GraphQlNodeMarker {
    GraphFieldHolderD getTheme();
}
