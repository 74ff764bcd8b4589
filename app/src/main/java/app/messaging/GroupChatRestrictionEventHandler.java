/*
 * Handles the restriction events of a group chat for the fragment that hosts it; when a new
 * loader result ends the restriction flow, it goes back from the host's activity.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class GroupChatRestrictionEventHandler {
    public Fragment host;
}
