package app.messaging;

/**
 * A GraphQL node with: text container, label, description, measure, identified, uri, caption,
 * subtitle, hint, placeholder, summary.
 */
public interface ContentApi extends GraphQlNodeMarker {
    TextHolderApi getTextContainer();

    String getLabel();

    String getDescription();

    MeasureApi getMeasure();

    IdentifiedApi getIdentified();

    UriApi getUri();

    String getCaption();

    String getSubtitle();

    String getHint();

    String getPlaceholder();

    String getSummary();
}
