/*
 * A view that InstantGameContainer implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface InstantGameContainerModel {
    InstantGameEntityModel getGameEntity();

    InstantGameHeaderInfoModel getHeaderInfo();

    boolean getIsEnabled();
}
