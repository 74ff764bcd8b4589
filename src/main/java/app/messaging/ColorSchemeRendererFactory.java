/*
 * Renderer that turns thread items accepted by its item filter into image components and returns
 * null for all other items. For a match it treats the item's thread info as an admin message group
 * and reads that group's view-once entry. It then builds an ImageComponent from the session, color
 * scheme, label formatter and callback held in its public fields, passing null for the photo
 * sender. All fields must be set before the first call.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class ColorSchemeRendererFactory implements Renderer {
    public FbUserSession session;
    public MigColorScheme scheme;
    public RendererType rendererType;
    public LabelFormatter labelFormatter;
    public ViewOnceFilter itemFilter;
    public Function5 filter;

    @Override
    public RendererType getRendererType() {
        return this.rendererType;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        Preconditions2.checkNotNullArg(componentContextRef);
        if (!this.itemFilter.matches(componentContextRef, i)) {
            return null;
        }
        AdminMessageGroup group = (AdminMessageGroup) ((FilterItemInput) componentContextRef).threadInfo;
        ViewOnceInfo info = (ViewOnceInfo) group.findByKey(ViewOnceInfoKey.KEY);
        // A group with no view-once entry is rendered as not view-once.
        boolean isViewOnce = info != null ? info.isViewOnce : false;
        MigColorScheme migColorScheme = this.scheme;
        LabelFormatter labelFormatter = this.labelFormatter;
        FbUserSession fbUserSession = this.session;
        Function5 quintFunction = this.filter;
        return new ImageComponent(fbUserSession, migColorScheme, group, labelFormatter, null, quintFunction, isViewOnce);
    }
}
