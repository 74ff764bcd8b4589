/*
 * A view that GamesAppContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface GamesAppInfoModel {
    GamesAppLegacyModel getAppContainerItem();
}
