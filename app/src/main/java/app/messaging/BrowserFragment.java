package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The in-app browser's fragment: the host that the browser's handlers and loggers are given. It
 * keeps the name of the screen that logs its events and the URL that it shows.
 */
public class BrowserFragment extends Fragment {
    public String screenName;
    public String currentUrl;
}
