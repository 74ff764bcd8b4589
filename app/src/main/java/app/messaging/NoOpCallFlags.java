/*
 * ModalDetectionConfig with both checks fixed at false and no config reads.
 */
package app.messaging;

public final class NoOpCallFlags implements ModalDetectionConfig {
    @Override
    public boolean checkSelected() {
        return false;
    }

    @Override
    public boolean checkChecked() {
        return false;
    }
}
