/*
 * A GraphQL model interface for a flag's or a url item's details: a title or caption, two flags
 * with their has-checks, and a child node. Some models read the fields as readTitle / isActive /
 * hasDisplay / isDefault / hasLocation and others as getUrlCaption / isUrlStart / hasUrlStart /
 * isUrlEnd / hasUrlEnd (the same fields, in that order), so each name hands on to its pair. The
 * child node is read under two types (readNode, getUrlSource); each answers null where a model
 * doesn't give it.
 */
package app.messaging;

public interface FlagDetailType extends GraphQlNodeMarker {
    default String readTitle() {
        return getUrlCaption();
    }

    default String getUrlCaption() {
        return readTitle();
    }

    default boolean isActive() {
        return isUrlStart();
    }

    default boolean isUrlStart() {
        return isActive();
    }

    default boolean hasDisplay() {
        return hasUrlStart();
    }

    default boolean hasUrlStart() {
        return hasDisplay();
    }

    default boolean isDefault() {
        return isUrlEnd();
    }

    default boolean isUrlEnd() {
        return isDefault();
    }

    default boolean hasLocation() {
        return hasUrlEnd();
    }

    default boolean hasUrlEnd() {
        return hasLocation();
    }

    default IdHolder3 readNode() {
        return null;
    }

    default UrlSourceHolder getUrlSource() {
        return null;
    }

    String getId();
}
