/*
 * Supplies label text by resolving the controller's A07 provider as a NavigationInfo and returning
 * its text.
 */
package app.messaging;

import com.facebook.video.exoserviceclient.FbVpsController;

public final class VpsSessionIdProvider implements SettingProvider {
    public final FbVpsController controller;

    public VpsSessionIdProvider(FbVpsController fbVpsController) {
        this.controller = fbVpsController;
    }
    @Override
    public String getLabelText() {
        return ((NavigationInfo) LazyProvider4.resolve(this.controller.A07)).getText();
    }
}
