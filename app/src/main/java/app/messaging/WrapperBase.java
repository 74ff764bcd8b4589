package app.messaging;

/**
 * The base of the small value wrappers (a tagged value, a user key, a thread subject key) that
 * are passed where one object is expected.
 */
public abstract class WrapperBase {
}
