package app.messaging;

/**
 * Declares two methods, so it cannot be a lambda target.
 */
public interface DatabaseProvider {
    boolean isReady();
    SqlDatabase getDatabase(String name);
}
