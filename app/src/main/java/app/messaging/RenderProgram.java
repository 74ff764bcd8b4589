/*
 * The program that a render pipeline (RenderState22) draws with. Its callers use no member of it.
 */
package app.messaging;

public interface RenderProgram {
}
