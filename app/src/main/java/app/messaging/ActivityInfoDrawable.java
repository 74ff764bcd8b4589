/*
 * Groups an ActivityInfo with an icon Drawable and a label; each field starts null until set.
 */
package app.messaging;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

public final class ActivityInfoDrawable {
    public ActivityInfo activityInfo;
    public Drawable icon;
    public CharSequence label;
}
