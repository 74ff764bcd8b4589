/*
 * Builds two shared hash sets of action keys. linkActions holds four entries including null, so
 * contains(null) is true, and browserActions is copied from a list that starts with null.
 */
package app.messaging;

import java.util.Arrays;
import java.util.HashSet;

public abstract class HatchActionSets {

    public static final HashSet browserActions;
    public static final HashSet linkActions;


    static {
        String[] linkKeys = new String[]{null, "COPY_LINK", "SAVE_LINK", "ACTION_REPORT"};
        linkActions = new HashSet<>(Arrays.asList(linkKeys));
        browserActions = new HashSet<>(ProviderFactory.listOf(null, "OPEN_BROWSER_SETTINGS"));
    }

}
