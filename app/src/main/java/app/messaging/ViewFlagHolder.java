/*
 * Pairs a boolean visible flag, false at first, with an Android View.
 */
package app.messaging;

import android.view.View;

public final class ViewFlagHolder {
    public boolean visible;
    public View view;
}
