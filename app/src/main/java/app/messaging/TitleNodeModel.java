package app.messaging;

/**
 * A GraphQL title entry: title, subtitle and description texts, a link edge, its type and its id
 * (TitleNode2).
 */
public interface TitleNodeModel extends GraphQlNodeMarker {
    String getTitleText();

    String getSubtitleText();

    String getDescriptionText();

    UrlEdgeModel getUrlEdge();

    TitleType getTitleType();

    String getId();
}
