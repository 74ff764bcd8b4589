/*
 * A label's state, as LabelWrapper4.getLabelState returns it.
 */
package app.messaging;

public interface LabelStatusModel {
    ModeEnum2 getLabelState();
}
