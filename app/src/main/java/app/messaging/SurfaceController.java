/*
 * The controller of a surface, as the surface holders keep it.
 */
package app.messaging;

public class SurfaceController {
}
