/*
 * Couples a long id with a ServiceLocator7; the id defaults to zero.
 */
package app.messaging;

public final class LongStateHolder {
    public long id;
    public ServiceLocator7 state;
}
