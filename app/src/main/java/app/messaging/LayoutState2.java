/*
 * Holds width, height and gap with two collaborators and visible and dirty flags. Nothing here
 * clears dirty.
 */
package app.messaging;

public final class LayoutState2 {
    public int width;
    public int height;
    public int gap;
    public UploadTaskAssignment measure;
    public TranscodeListener bounds;
    public boolean visible;
    public boolean dirty;
}
