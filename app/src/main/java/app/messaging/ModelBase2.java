/*
 * The base of models that name the factory that renders them; BaseUnsupportedModel passes null,
 * having none.
 */
package app.messaging;

public abstract class ModelBase2 {
    public final RenderFactory2 renderFactory;

    protected ModelBase2(RenderFactory2 renderFactory) {
        this.renderFactory = renderFactory;
    }
}
