package app.messaging;

/**
 * What its implementers give: connection.
 */
public interface MediaConnectionWrapperModel {
    MediaConnection2Model getConnection();
}
