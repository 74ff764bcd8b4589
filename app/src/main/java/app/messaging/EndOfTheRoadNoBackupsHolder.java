/*
 * Keeps one EndOfTheRoadNoBackupsFragment in a final field, stored unchecked by the constructor,
 * null included, and fixed afterward.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadNoBackupsFragment;

public final class EndOfTheRoadNoBackupsHolder {

    public final EndOfTheRoadNoBackupsFragment fragment;

    public EndOfTheRoadNoBackupsHolder(EndOfTheRoadNoBackupsFragment endOfTheRoadNoBackupsFragment) {
        this.fragment = endOfTheRoadNoBackupsFragment;
    }
}
