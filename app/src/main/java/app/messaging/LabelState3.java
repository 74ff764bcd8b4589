/*
 * Holds an int mode, a CameraMode, a LabelService and two strings.
 */
package app.messaging;

public final class LabelState3 {
    public int mode;
    public CameraMode helper;
    public LabelService service;
    public String label;
    public String name;
}
