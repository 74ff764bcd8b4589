/*
 * The kind of row a Renderer draws (MediaStackType's values are such kinds). A renderer reports
 * its kind through getRendererType; wrappers such as FilteringRenderer pass their delegate's on.
 */
package app.messaging;

public interface RendererType {
}
