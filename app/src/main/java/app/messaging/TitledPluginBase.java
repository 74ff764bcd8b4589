/*
 * Base Plugin that keeps a title fixed at construction and returns it as the label. Color scheme,
 * pause and resume do nothing, and isHidden is always false, so subclasses override only what they
 * need.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class TitledPluginBase implements Plugin {
    /**
     * Public and mutable, and never set in this class.
     */
    public BannerManager listener;
    public final String title;

    @Override
    public void applyColorScheme(MigColorScheme migColorScheme) {
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    public TitledPluginBase(String str) {
        this.title = str;
    }

    @Override
    public String getLabel() {
        return this.title;
    }
}
