/*
 * An action controller of the halo header; HaloActionControllerHolder keeps one.
 */
package app.messaging;

public interface HaloActionController {
}
