/*
 * The gesture listener that a GestureDetector reports to, as GestureHolder keeps it beside its
 * detector.
 */
package app.messaging;

import android.view.GestureDetector;

public class GestureCallback extends GestureDetector.SimpleOnGestureListener {
}
