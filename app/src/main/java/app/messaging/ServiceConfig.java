/*
 * The shared configuration of a service: whether it is enabled.
 */
package app.messaging;

public final class ServiceConfig {
    public boolean enabled;
}
