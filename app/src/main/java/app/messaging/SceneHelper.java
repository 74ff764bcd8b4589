/*
 * The host that emoji games are shown in: the launchers hand it the game's fragment and tag, and
 * it answers whether the fragment was shown.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public interface SceneHelper {
    boolean showFragment(Fragment fragment, String tag);
}
