/*
 * An item controller of the halo header; HaloItemControllerHolder keeps one.
 */
package app.messaging;

public interface HaloItemController {
}
