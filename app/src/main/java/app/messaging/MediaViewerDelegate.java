/*
 * Runs the ephemeral media viewer for its fragment: the viewer's views and state, which its gesture
 * container and controllers work on. hideableControls is the part of the controls that a long press
 * hides and a release shows again.
 */
package app.messaging;

import android.view.View;

public class MediaViewerDelegate {
    public View hideableControls;
}
