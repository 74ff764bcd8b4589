/*
 * Wraps its fields into an InfoIconDelegate that shows the info-circle icon on a background box,
 * passing session, callbacks, content and scheme straight through with a final true flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class InfoIconComponent extends BaseComponent {
    public InfoCallbacks callbacks;
    public InfoContentModel contentModel;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 context) {
        FbUserSession delegateSession = this.userSession;
        InfoContentModel delegateContent = this.contentModel;
        MigColorScheme delegateScheme = this.colorScheme;
        IconType iconType = IconType.INFO_CIRCLE;
        InfoCallbacks delegateCallbacks = this.callbacks;
        // The background starts from an empty style with its flag set to true; no field of this
        // component affects it.
        ComponentBox background = BackgroundBuilder.createBackground(ComponentBox.EMPTY, true);
        return new InfoIconDelegate(delegateSession, iconType, background, delegateCallbacks, delegateContent, delegateScheme, true);
    }
}
