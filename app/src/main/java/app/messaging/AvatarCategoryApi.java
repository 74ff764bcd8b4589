package app.messaging;

/**
 * A GraphQL node with: glyph, grouping, id.
 */
public interface AvatarCategoryApi extends GraphQlNodeMarker {
    String getGlyph();

    String getGrouping();

    String getId();
}
