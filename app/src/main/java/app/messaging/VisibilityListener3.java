/*
 * One boolean setter; a single method, so lambda-compatible.
 */
package app.messaging;

public interface VisibilityListener3 {
    void setVisible(boolean z);
}
