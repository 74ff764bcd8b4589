/*
 * Keeps the banners that are shown, in the order they were added. A banner asks first whether it
 * may be shown (it may, unless it is hidden), then adds or removes itself.
 */
package app.messaging;

import java.util.ArrayList;

public class BannerManager {
    public final ArrayList<Plugin> banners = new ArrayList<>();

    public boolean canShowBanner(Plugin banner) {
        return !banner.isHidden();
    }

    public void addBanner(Plugin banner) {
        if (!banners.contains(banner)) {
            banners.add(banner);
        }
    }

    public void removeBanner(Plugin banner) {
        banners.remove(banner);
    }
}
