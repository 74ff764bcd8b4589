/*
 * A keyed reference: its key text and the id node it points at.
 */
package app.messaging;

public interface IdRefHolder3Model {
    IdOnly2Model getIdInfo();

    String getKeyText();
}
