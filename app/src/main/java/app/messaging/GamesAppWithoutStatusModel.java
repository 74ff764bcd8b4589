package app.messaging;

/**
 * What GamesAppFields implements: getAlternateLink, getAppDescription, getAppName, getIconLink,
 * getPrimaryLink.
 */
public interface GamesAppWithoutStatusModel extends GraphQlNodeMarker {
    AppLinkAlternateModel getAlternateLink();

    String getAppDescription();

    String getAppName();

    AppLinkWithUriModel getIconLink();

    GamesLinkModel getPrimaryLink();
}
