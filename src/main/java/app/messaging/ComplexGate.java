/*
 * Carries search, sticker and composer collaborators plus a Boolean enabled field and a label, yet
 * isEnabled returns true without reading the enabled field or any other field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ComplexGate implements EnabledProvider {
    public Boolean enabled;
    public ComposerSurface composerSurface;
    public String label;
    public SearchCallback searchCallback;
    public SearchConfig searchConfig;
    public SearchResults searchResults;
    public SearchSession searchSession;
    public StickerDataSource stickerSource;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
