package app.messaging;

/**
 * A node with: source d value, source e value and source f value.
 */
public interface SourceValueHolder extends GraphQlNodeMarker {
    GraphQlTreeType getSourceDValue();

    GraphQlTreeType getSourceEValue();

    GraphQlTreeType getSourceFValue();
}
