/*
 * The view that plays the sparkle burst of the creation tip; it is taken off its parent when the
 * animation ends.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public class SparkleEruptionView extends View {
    public SparkleEruptionView(Context context) {
        super(context);
    }
}
