/*
 * Describes the change-password setting row. hasPassword chooses the icon, the enabled state and
 * the hint. When a password exists, the description formats its age through a time provider
 * obtained from clockRef.
 */
package app.messaging;

import android.content.res.Resources;

public final class ChangePasswordSettingItem implements ModeDescriptor {
    public boolean hasPassword;
    /**
     * Age in seconds. It is converted with a long multiply so large values do not overflow int;
     * for example, 90 becomes 90000 milliseconds.
     */
    public int ageSeconds;
    public LazyProvider4 clockRef;

    @Override
    public IconType getMediaType() {
        return !hasPassword ? IconType.PASSCODE : IconType.CHECKMARK;
    }

    @Override
    public boolean isEnabled() {
        return hasPassword;
    }

    @Override
    public String getLabel() {
        return "change_password";
    }

    @Override
    public String getDescription(final Resources resources) {
        String str;
        if (!hasPassword) {
            str = resources.getString(2132035755);
        } else {

            // Resolves the time provider from clockRef on each call, formats the age as a
            // duration, and inserts that text into the formatted resource string.
            str = IteratorUtil.getFormattedString(resources, ((TimeProvider2)
                    LazyProvider4.get(clockRef))
                    .formatDuration(LazyMode.DEFAULT, ageSeconds * 1000L), 2132035759);
        }
        Preconditions2.checkStringNotNull(str);
        return str;
    }

    @Override
    public String getHint(final Resources resources) {
        return resources.getString(!hasPassword ?
                2132035765: 2132035768);
    }
}
