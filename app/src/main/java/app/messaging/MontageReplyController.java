package app.messaging;

/**
 * The controller of a montage reply (held by MontageReplyControllerHolder).
 */
public interface MontageReplyController {
}
