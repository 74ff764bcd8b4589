package app.messaging;

/**
 * Listener told of the outcome of a zero-rating token fetch. ZeroTokenFetcher calls its
 * onSuccess(session, token, tokenType, reason, productName) and onFailure(session, tokenType,
 * reason, error); those two join here with ZeroTokenFetcher, once ZeroToken and RegistryKey are in
 * the build.
 */
public interface ThreadEvent2 {
}
