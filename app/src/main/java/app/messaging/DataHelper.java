package app.messaging;

/**
 * Data Helper, as its holders and listeners hand it on; none of them calls a member on it.
 */
public interface DataHelper {
}
