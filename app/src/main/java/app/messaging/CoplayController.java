/*
 * The controller of a co-play session; CoplayControllerHolder keeps one.
 */
package app.messaging;

public interface CoplayController {
}
