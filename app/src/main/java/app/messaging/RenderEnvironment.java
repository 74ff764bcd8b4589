/*
 * The environment a template is rendered in, handed with its source to the tasks that render it.
 */
package app.messaging;

public interface RenderEnvironment {
}
