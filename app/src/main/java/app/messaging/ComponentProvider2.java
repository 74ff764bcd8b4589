/*
 * Supplies a component holder for a given component context.
 */
package app.messaging;

public interface ComponentProvider2 {
    ComponentHolder provide(ComponentContext context);
}
