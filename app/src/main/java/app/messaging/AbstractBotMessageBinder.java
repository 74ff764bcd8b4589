/*
 * Base type for bot message binders that carry one mutable ColorScheme binding.
 */
package app.messaging;

public abstract class AbstractBotMessageBinder implements Marker42 {
    public ColorScheme binding;
}
