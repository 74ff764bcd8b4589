/*
 * Resolves service 98315 once; a result of another type throws ClassCastException at class
 * initialization.
 */
package app.messaging;

public abstract class ServiceHolder3 {
    public static final EventLoggerProvider service =
            (EventLoggerProvider) ServiceLocator5.resolve
                    (98315);
}
