/*
 * Describes a setting row whose icon, description and hint all switch on the single enabled flag:
 * a checkmark and the second string of each pair when enabled, a laptop icon and the first
 * otherwise. The label comes from a shared string table and ignores the flag.
 */
package app.messaging;

import android.content.res.Resources;

public final class ToggleSettingItem implements ModeDescriptor {
    public boolean enabled;

    @Override
    public IconType getMediaType() {
        return !enabled ? IconType.LAPTOP : IconType.CHECKMARK;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getLabel() {
        return StringTable4.getString(183);
    }

    @Override
    public String getDescription(Resources resources) {
        return resources.getString(!enabled ? 2132035761 : 2132035760);
    }

    @Override
    public String getHint(Resources resources) {
        return resources.getString(!enabled ? 2132035771 : 2132035770);
    }
}
