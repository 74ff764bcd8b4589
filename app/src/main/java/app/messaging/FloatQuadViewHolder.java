/*
 * Pairs four float values with an Android view reference that starts null.
 */
package app.messaging;

import android.view.View;

public final class FloatQuadViewHolder {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
    public View view;
}
