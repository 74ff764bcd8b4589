/*
 * The render function that a ComposeHostState holds for its host to call.
 */
package app.messaging;

public interface RenderFun {
}
