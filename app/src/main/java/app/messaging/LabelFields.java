/*
 * The label fields of a node; each view of it reads the fields it holds, and one without a field
 * has none.
 */
package app.messaging;

public interface LabelFields {
    default String getLabel() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getLabelA() {
        return null;
    }

    default String getLabelB() {
        return null;
    }
}
