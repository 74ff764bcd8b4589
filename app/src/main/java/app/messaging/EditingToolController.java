package app.messaging;

/**
 * Controls one editing tool of the media editor (EditingToolControllerWrapper carries one).
 */
public interface EditingToolController {
}
