/*
 * render always returns null, so this component draws nothing; its four fields are never read in
 * the code shown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class HighlightsEmptyComponent extends BaseComponent {
    public FbUserSession userSession;
    public HighlightClickListener clickListener;
    public HighlightsFeedContent content;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        return null;
    }
}
