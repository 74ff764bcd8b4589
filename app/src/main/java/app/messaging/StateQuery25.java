/*
 * Boolean sized check plus float height and width getters.
 */
package app.messaging;

public interface StateQuery25 {
    boolean checkSized();

    float getHeightValue();

    float getWidthValue();
}
