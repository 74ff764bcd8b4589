package app.messaging;

/**
 * A GraphQL node with: ribbon count, border. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface BorderType extends GraphQlNodeMarker {
    default ResultNode getRibbonCount() {
        return null;
    }

    default ResultNode getBorder() {
        return null;
    }
}
