/*
 * Renderer that asks its message list whether the item at the given index matches and returns null
 * when it does not. For a match it builds an ImageComponent for the item's admin message group,
 * using the group's view-once flag and the session, color scheme, label formatter and callback
 * from its public fields. It hands its photo sender to the component, where the item-filter
 * variant passes null.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class ColorSchemeRendererFactory2 implements Renderer {
    public FbUserSession session;
    public MigColorScheme scheme;
    public MediaStackType rendererType;
    public LabelFormatter labelFormatter;
    public ThreadMessageList messageList;
    public PhotoSender photoSender;
    public Function5 filter;

    @Override
    public RendererType getRendererType() {
        return this.rendererType;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        Preconditions2.checkNotNullArg(componentContextRef);
        if (!this.messageList.matches(componentContextRef, i)) {
            return null;
        }
        // The item's thread info must be an AdminMessageGroup, or the cast throws
        // ClassCastException.
        AdminMessageGroup group = (AdminMessageGroup) ((FilterItemInput) componentContextRef).threadInfo;
        ViewOnceInfo info = (ViewOnceInfo) group.findByKey(ViewOnceInfoKey.KEY);
        // With no view-once entry in the group, the flag falls back to false.
        boolean isViewOnce = info != null ? info.isViewOnce : false;
        MigColorScheme migColorScheme = this.scheme;
        LabelFormatter labelFormatter = this.labelFormatter;
        FbUserSession fbUserSession = this.session;
        Function5 quintFunction = this.filter;
        PhotoSender photoSender = this.photoSender;
        return new ImageComponent(fbUserSession, migColorScheme, group, labelFormatter, photoSender, quintFunction, isViewOnce);
    }
}
