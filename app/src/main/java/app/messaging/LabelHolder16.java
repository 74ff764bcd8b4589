/*
 * A node that holds a named model: each view of it reads it under its own field (the label model
 * or the page title); a view without that field has none.
 */
package app.messaging;

public interface LabelHolder16 {
    default NamedModel3 getLabelModel() {
        return null;
    }

    default NamedModel3 getPageTitle() {
        return null;
    }
}
