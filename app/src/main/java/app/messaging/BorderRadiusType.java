package app.messaging;

/**
 * A GraphQL node with: border radius, ribbon alt count. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface BorderRadiusType extends GraphQlNodeMarker {
    default ResultNode getBorderRadius() {
        return null;
    }

    default ResultNode getRibbonAltCount() {
        return null;
    }
}
