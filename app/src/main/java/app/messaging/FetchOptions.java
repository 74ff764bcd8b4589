package app.messaging;

/**
 * How a UserDataRepository fetch is made, handed in with each roster or profile request.
 */
public class FetchOptions {
}
