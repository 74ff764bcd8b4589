/*
 * Builds an action-bar entry for the agentic feature. The constructor resolves an icon provider
 * and a session-scoped service, creates a logging context for the page, and prepares an
 * AgenticSource whose callbacks point back to this item. When a host is given, the item adds its
 * change callback to the host's listener list, and isEnabled then follows the host's availability.
 * getComponent passes the session, source, session id and page id to a new AgenticComponent on
 * each call, while getIcon and getDisabledIcon produce the same filled 24-size glyph; the
 * visibility and label methods do nothing.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AgenticEntryItem implements ActionItem8 {

    public final FbUserSession userSession;
    public final BrowserConfig2 browserConfig;
    public final SessionInfo sessionInfo;
    public final AgenticSessionHost host;
    public final ServiceLocator7 sessionProvider;
    public final InteractionLogContext logContext;
    public final ServiceLocator7 iconProvider;
    public final String sessionId;
    public final AgenticSource source;

    public final Function0 onChange;

    public AgenticEntryItem(
            FbUserSession session,
            BrowserConfig2 cfg,
            SessionInfo info,
            AgenticSessionHost host,
            String sessionId
    ) {
        this.sessionId = sessionId;
        this.sessionInfo = info;
        this.userSession = session;
        this.host = host;
        this.browserConfig = cfg;
        // The icon provider is resolved in getIcon and getDisabledIcon through
        // ServiceLocator7.resolve, not here.
        this.iconProvider = ProviderFactory2.providerOf(164471);

        this.sessionProvider = ServiceLocator4.lookup(session, 98393);

        String pageId = info.pageId;
        // The log context carries the page id from the session info, plus the fixed action_bar and
        // agentic_entrypoint labels.
        this.logContext = new InteractionLogContext(null, pageId, "action_bar", "agentic_entrypoint");

        InterpolatorMap r = InterpolatorMap.wrap(this, 73);
        AgenticSource agenticSource = new AgenticSource(0);
        agenticSource.callbacks = r;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.source = agenticSource;

        this.onChange = SwitchedLambda2.create(this, 139);

        // With a null host no change listener is registered, and isEnabled always returns false.
        if (host != null) {
            host.listeners.add(this.onChange);
        }

    }

    @Override
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.iab_common_action_agentic_summary);
    }

    @Override
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.iconProvider);
        IconGlyph glyph = IconGlyph.AGENTIC_ENTRY;
        ButtonVariant2 variant = ButtonVariant2.FILLED;
        return iconFactory.createIcon(context, glyph, IconSize.SIZE_24, variant);
    }

    @Override
    public Component2 getComponent() {
        // A new component is built on each call, but every one of them shares the single source
        // created in the constructor.
        String id = this.sessionId;
        String pageId = this.sessionInfo.pageId;
        FbUserSession session = this.userSession;
        AgenticSource src = this.source;
        return new AgenticComponent(session, src, id, pageId);
    }

    @Override
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 2);
    }

    @Override
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(this.iconProvider);
        IconGlyph glyph = IconGlyph.AGENTIC_ENTRY;
        ButtonVariant2 variant = ButtonVariant2.FILLED;
        return iconFactory.createIcon(context, glyph, IconSize.SIZE_24, variant);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void enable() {
    }

    @Override
    public void setLabelText(String label) {
    }

    @Override
    public boolean isEnabled() {
        // Copied to a local so that the null check and the availability call use the same
        // reference.
        AgenticSessionHost h = this.host;
        return h != null && h.isAvailable();
    }
}
