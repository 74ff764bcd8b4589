package app.messaging;

/**
 * Produces a component from another one, given a render context and two extra values.
 */
public interface Transformer4 {
   Component2 transform(Component2 component, RenderContext context, Object firstValue, Object secondValue);
}
