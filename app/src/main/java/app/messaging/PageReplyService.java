package app.messaging;

/**
 * The page reply service that PageReplyServiceHolder takes from the service locator.
 */
public interface PageReplyService {
}
