/*
 * A view that InstantGameMediaSet implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface InstantGameMediaSetModel {
    InstantGameInfoModel getGameInfo();

    boolean getIsPlayable();

    InstantGameSupportCheckModel getPrimaryMedia();
}
