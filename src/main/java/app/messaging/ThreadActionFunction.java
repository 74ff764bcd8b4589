/*
 * Holds four three-argument behaviours chosen by kind, which share two captured objects, session
 * and host, whose types change with the kind. Kind 0 builds a thread action handler on the host
 * fragment's activity, and kind 1 forwards its arguments to the host's handler inside a task. Kind
 * 2 records a scroll offset and whether the view has reached its end, and every other kind creates
 * a rich text component.
 */
package app.messaging;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThreadActionFunction extends LambdaBase implements Function3 {
    public final int kind;
    public final Object session;
    public final Object host;

    public ThreadActionFunction(Object session, Object host, int kind) {
        super(3);
        this.kind = kind;
        this.session = session;
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                String threadId = (String) first;
                String userId = (String) second;
                ThreadActionCallback callback = (ThreadActionCallback) third;
                MessagingHelpers2.validateWithIndexStrict(0, threadId, userId, callback);
                FbUserSession userSession = (FbUserSession) this.session;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this kind must run while the host fragment has an activity.
                FragmentActivity activity = ((Fragment) this.host).requireActivity();
                ThreadActionHandler threadActionHandler = new ThreadActionHandler(callback, activity, userSession, threadId, userId, false);
                return new ThreadActionResult(threadActionHandler);
            }
            case 1: {
                Preconditions2.checkNotNull(first);
                Preconditions2.checkArgumentNotNull(third);
                ThreadHost threadHost = (ThreadHost) this.host;
                // Only the first and third arguments are null-checked; the second passes into the
                // task unchecked, along with the session and the host.
                threadHost.handler.invoke(first, SwitchTask.create(this.session, third, second, threadHost, 35));
                return Unit.INSTANCE;
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) first;
                int offset = UiHelpers.firstInt(second, third);
                Preconditions2.checkIndex(viewGroup, 0);
                // Assumes the group has at least one child. The end is reached when the visible
                // height plus the offset covers the first child's height; for example, 800 plus
                // 400 against a 1200-pixel child gives true.
                boolean atEnd = viewGroup.getHeight() + offset >= viewGroup.getChildAt(0).getHeight();
                ViewHelpers.setStateInt((MutableStateHolder2) this.host, offset);
                MutableStateHolder2 endState = (MutableStateHolder2) this.session;
                // The offset is stored on every call, but the end flag is written only when its
                // value changes.
                if (AnimationHelpers.getStateBoolean(endState) != atEnd) {
                    ViewHelpers.setStateBoolean(endState, atEnd);
                }
                return Unit.INSTANCE;
            }
            default: {
                CharSequence text = (CharSequence) second;
                ComponentBox modifier = (ComponentBox) third;
                MessagingHelpers2.validateWithIndexStrict(0, first, text, modifier);
                MetaAIRichTextComponentV2 msg = (MetaAIRichTextComponentV2) this.host;
                ComponentBox base = (ComponentBox) this.session;
                // A null captured base falls back to ComponentBox.EMPTY before the caller's
                // modifier is merged in.
                return MetaAIRichTextComponentV2.create((base == null ? ComponentBox.EMPTY : base).merge(modifier), msg, text, false);
            }
        }
    }
}
