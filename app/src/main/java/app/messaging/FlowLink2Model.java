/*
 * The status image of a games status (GamesUserStatusFields.getStatusImage, read as FlowLink2Impl).
 */
package app.messaging;

public interface FlowLink2Model {
}
