/*
 * Immutable wrapper keeping the model source passed to its constructor.
 */
package app.messaging;

public final class ModelHolder6 {
    public final ModelSource model;

    public ModelHolder6(ModelSource model) {
        this.model = model;
    }
}
