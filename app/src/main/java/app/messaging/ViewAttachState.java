/*
 * Mutable pairing of a view with an attached flag, starting as null and false.
 */
package app.messaging;

import android.view.View;

public final class ViewAttachState {
    public View view;
    public boolean attached;

    public ViewAttachState() {
    }

    public ViewAttachState(int i) {
    }
}
