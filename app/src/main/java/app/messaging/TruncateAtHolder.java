/*
 * Copies ToggleFactory.defaultTruncateAt once, when this class loads, into a shared constant.
 */
package app.messaging;

import android.text.TextUtils;

public abstract class TruncateAtHolder {
    public static final TextUtils.TruncateAt truncateAt = ToggleFactory.defaultTruncateAt;
}
