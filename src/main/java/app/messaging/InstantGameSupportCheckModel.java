/*
 * A view that InstantGameSupportCheck implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface InstantGameSupportCheckModel {
    InstantGameDetailsModel getGameDetails();

    String getGameDescription();

    String getGameImage();

    String getGameStatus();

    String getGameTitle();

    InstantGameUrlModel getGameUrl();

    String getResponseCode();

    InstantGameSummaryModel getGameSummary();
}
