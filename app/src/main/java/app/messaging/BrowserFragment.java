package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The in-app browser's fragment: the host that the browser's handlers and loggers are given. It
 * keeps the name of the screen that logs its events, the URL that it shows and the browser's
 * configuration.
 */
public class BrowserFragment extends Fragment {
    public String screenName;
    public String currentUrl;
    /** The browser's configuration, which the fragment's handlers read feature settings from. */
    public BrowserConfig2 browserConfig;

    public BrowserConfig2 getSettings() {
        return browserConfig;
    }
}
