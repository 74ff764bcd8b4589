/*
 * Two no-argument boolean queries, checkChecked and checkSelected.
 */
package app.messaging;

public interface ModalDetectionConfig {
    boolean checkChecked();

    boolean checkSelected();
}
