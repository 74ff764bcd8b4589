package app.messaging;

/**
 * Fetches results for a user session, as UserSessionFetcherHolder keeps it.
 */
public class ResultFetcher {
}
