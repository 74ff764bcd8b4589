/*
 * Where a render pipeline (RenderState22) puts its frames. Its callers use no member of it.
 */
package app.messaging;

public interface RenderOutput {
}
