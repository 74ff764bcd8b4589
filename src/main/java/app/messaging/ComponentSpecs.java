/*
 * Holds two shared render specs that are identical except for the view provider:
 * ViewFactoryProvider for the primary and FallbackViewFactoryProvider for the secondary.
 */
package app.messaging;

public abstract class ComponentSpecs {
    public static final RenderSpecArgs primarySpec = new RenderSpecArgs(DefaultScheduler.INSTANCE, ViewFactoryProvider.INSTANCE, null, 3, false);
    public static final RenderSpecArgs secondarySpec = new RenderSpecArgs(DefaultScheduler.INSTANCE, FallbackViewFactoryProvider.INSTANCE, null, 3, false);

}
