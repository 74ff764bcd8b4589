/*
 * What a renderer reports beside a rendering failure; RenderingException carries it.
 */
package app.messaging;

public interface RenderingInfo {
}
