/*
 * A view that GamesAppWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface GamesAppLegacyModel {
    GamesAppWithoutStatusModel getApp();
}
