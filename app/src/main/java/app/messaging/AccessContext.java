package app.messaging;

/**
 * The context in which an AccessChecker3 checks a permission.
 */
public interface AccessContext {
}
