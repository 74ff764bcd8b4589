/*
 * Renderer whose type and collaborators are assigned through public fields. Its createComponent
 * checks its arguments and the list, then asks the label formatter for the thread's author color
 * and the message bubble color. It ends by throwing, so it never returns a component.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class AuthorViewerRenderer implements Renderer {
    public FbUserSession session;
    public MigColorScheme scheme;
    public ReplyTarget replyTarget;
    public MediaStackType rendererType;
    public BlurHashGate blurHashGate;
    public AttachmentFactory attachmentFactory;
    public ViewModelBinder viewModelBinder;
    public MediaSource mediaSource;
    public LabelFormatter labelFormatter;
    public MessageSender6 messageSender;
    public MotionReductionPreferences motionPreferences;
    public WeakValueHolder threadStateHolder;
    public Function5 options;

    @Override
    public RendererType getRendererType() {
        return this.rendererType;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        RuntimeHelpers.checkNonNullArgs(componentContext2, bidiWrapper, componentContextRef);
        // An empty list fails here, before any color lookup runs.
        Preconditions2.checkNotEmpty(list);
        LabelFormatter formatter = this.labelFormatter;
        Context context = componentContext2.androidContext;
        // The cast requires the item to be a FilterItemInput, or a ClassCastException follows. The
        // results of this lookup and the next one are not kept.
        formatter.getAuthorColor(context, ((FilterItemInput) componentContextRef).threadInfo);
        formatter.getMessageBubbleColor(context);
        // Every path that passes the checks reaches this throw.
        throw CollectionFactory.illegalArgument("isAuthorViewer");
    }
}
