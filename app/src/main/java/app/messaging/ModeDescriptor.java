/*
 * Describes a mode: label, IconType, enabled flag, and description and hint resolved from
 * Resources.
 */
package app.messaging;

import android.content.res.Resources;

public interface ModeDescriptor {
    String getDescription(Resources resources);

    String getHint(Resources resources);

    String getLabel();

    IconType getMediaType();

    boolean isEnabled();
}
