/*
 * The base of the Meta AI quick-settings tiles (camera, voice, text): a tap opens the app with the
 * intent that the tile makes, whose extra names the Meta AI surface to show.
 */
package app.messaging;

import android.content.Intent;
import android.service.quicksettings.TileService;

public abstract class MetaAiTileServiceBase extends TileService {

    public abstract Intent createIntent();

    public abstract MetaAiTileType getTileType();

    @Override
    public void onClick() {
        Intent intent = createIntent();
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            intent.setComponent(launch.getComponent());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityAndCollapse(intent);
    }
}
