/*
 * Groups an Android Intent with a label, a Drawable icon and a nullable Integer code.
 */
package app.messaging;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class IntentState {
    public String label;
    public Intent intent;
    public Drawable icon;
    public Integer code;
}
