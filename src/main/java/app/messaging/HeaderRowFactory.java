/*
 * Renders a header row as an InfoBannerComponent showing the item's divider title. When the title
 * is null or empty, a string resource is used instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class HeaderRowFactory implements Renderer {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public RowType type;

    @Override
    public RowType getType() {
        return this.type;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        Preconditions2.requireNonNull(componentContext2);
        Preconditions2.requireNonNullItem(componentContextRef);
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme = this.colorScheme;
        // The item must be a MessageHolder whose threadInfo is a DividerItem, or these casts fail.
        String str = ((DividerItem) ((FilterItemInput) componentContextRef).threadInfo).title;
        if (StringUtils.isNullOrEmpty(str)) {
            str = componentContext2.androidContext.getString(2132027497);
        }
        // The value handed to bindValues and stored in the component is the text after the
        // fallback, never the empty title.
        RuntimeHelpers.bindValues(fbUserSession, migColorScheme, str);
        InfoBannerComponent infoBannerComponent = new InfoBannerComponent();
        infoBannerComponent.userSession = fbUserSession;
        infoBannerComponent.colorScheme = migColorScheme;
        infoBannerComponent.text = str;
        // store fence so the fields written above are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return infoBannerComponent;
    }
}
