/*
 * Starts Imagine prompt flows by forwarding each request to a launch controller created for the
 * session. The fragment manager comes from the holder's fragment source. Every entry point checks
 * its session first, and the two non-image entries also check the source. Each entry does nothing
 * if no controller is returned. The three methods differ only in which controller entry they call
 * and in the extra arguments they pass.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.metaai.imagine.model.PromptParams;

import kotlin.jvm.functions.Function1;

public final class ImaginePromptDispatcher implements ImaginePromptStarter {
    public final PromptFactoryHolder promptFactoryHolder;

    public ImaginePromptDispatcher(PromptFactoryHolder holder) {
        this.promptFactoryHolder = holder;
    }

    @Override
    public void startPrompt(Context context,
                            FbUserSession session, ThreadKey key,
                            MessageSource source, PromptType type,
                            PromptParams params, String prefillMsg,
                            Function1 callback, boolean openCamera) {
        // These checks come before the controller lookup, so they run even when no controller is
        // available.
        Preconditions2.checkSessionNotNull(session);
        Preconditions2.checkSourceNotNull(source);
        AiBotLaunchController controller = ForwardSnippetSenderFactory.create(session);
        // A null controller makes the call a no-op, and callback is then never invoked.
        if (controller != null) {

            // The fragment manager is looked up from the holder on each call rather than cached.
            FragmentManager fm = ContextUtil.getFragmentManager(promptFactoryHolder.fragmentSource);
            // A fixed false is passed just before openCamera. openCamera itself is forwarded
            // unchanged.
            controller.openThreadWithImagine(context, fm, session, key, source, type,
                    params, prefillMsg, callback, false, openCamera);
        }
    }

    @Override
    public void startSimplePrompt(Context context, FbUserSession session,
                                  ThreadKey key, MessageSource source,
                                   String prefillText, Function1 callback) {
        Preconditions2.checkSessionNotNull(session);
        Preconditions2.checkSourceNotNull(source);
        AiBotLaunchController controller = ForwardSnippetSenderFactory.create(session);
        if (controller != null) {
            FragmentManager fm = ContextUtil.getFragmentManager(
                    promptFactoryHolder.fragmentSource);
            controller.openThreadWithCallbackAlt(context, fm, session, key,
                    source, prefillText, callback);
        }
    }

    @Override
    public void startImagePrompt(Context context,
                                 FbUserSession session,
                                 ThreadKey key, MessageSource source,
                                  PromptType type, String imageId,
                                 Function1 callback) {
        // Unlike the other two entries, this one does not check the source.
        Preconditions2.checkSessionNotNull(session);
        AiBotLaunchController controller = ForwardSnippetSenderFactory.create(session);
        if (controller != null) {
            FragmentManager fm = ContextUtil.getFragmentManager(promptFactoryHolder.fragmentSource);

             // The key is wrapped in a holder. callback is wrapped twice, first in a
             // ToggleCallback with 40 and then in a DwellMarkerAction with 3, before it is passed
             // as the lifecycle callback.
             ThreadKeyHolder keyHolder = new ThreadKeyHolder(key);
             DwellMarkerAction lifecycleCb = new DwellMarkerAction(new
                    ToggleCallback(callback, 40), 3);
            // The argument after the fragment manager is null, and the three trailing flags are
            // all false. The flags argument comes from ContextUtil's defaults.
            controller.openThreadWithLifecycle(context, fm, null,
                    session, key, source, type, keyHolder,
                    imageId, ContextUtil.getDefaultFlags(), lifecycleCb,
                    false, false, false);
        }
    }
}
