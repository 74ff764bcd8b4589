package app.messaging;

/**
 * The helper that WorkHelperHolderA and WorkHelperHolderB pass along; no caller reads more of it.
 */
public interface WorkHelper {
}
