/*
 * Abstract base for models that have no renderer; it passes null to the ModelBase2 constructor.
 */
package app.messaging;

public abstract class BaseUnsupportedModel extends ModelBase2 {

    protected BaseUnsupportedModel() {
        super(null);
    }
}
