/*
 * A view that GamesAppFields implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface GamesAppWithoutStatusModel {
    GamesLinkModel getPrimaryLink();

    String getAppName();

    AppLinkWithUriModel getIconLink();

    AppLinkAlternateModel getAlternateLink();

    String getAppDescription();
}
