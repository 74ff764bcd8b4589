/*
 * A user's games service status (GamesUserStatusFields): a status image, a label and a status type.
 */
package app.messaging;

public interface GamesUserStatusModel {
    FlowLink2Model getStatusImage();

    String getStatusLabel();

    void getStatusType();
}
