package app.messaging;

import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;

import java.util.HashMap;

public final class PreparedPage {

    public long id;
    /**
     * Raw HashMap, so keys and values are unchecked Objects.
     */
    public HashMap params;
    public String route;
    public MSGAppScreenConfig config;
}
