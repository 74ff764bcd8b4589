/*
 * Handles the restriction events of a broadcast channel for the fragment that hosts it; when a new
 * loader result ends the restriction flow, it sends a back press through the host's activity.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class BroadcastChannelRestrictionEventHandler {
    public Fragment host;
}
