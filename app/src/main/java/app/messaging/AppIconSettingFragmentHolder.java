/*
 * Final reference to one AppIconSettingFragment, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class AppIconSettingFragmentHolder {
    public final AppIconSettingFragment fragment;

    public AppIconSettingFragmentHolder(AppIconSettingFragment appIconSettingFragment) {
        super();
        this.fragment = appIconSettingFragment;
    }
}
