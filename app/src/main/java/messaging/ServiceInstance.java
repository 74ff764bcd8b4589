/*
 * The extras that a modular sync mutation carries (SDK, shim, E2EE, disappearing setting, ...);
 * each kind is a serializable data class.
 */
package messaging;

public interface ServiceInstance {
}
