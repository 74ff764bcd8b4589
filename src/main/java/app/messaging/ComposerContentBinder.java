/*
 * Wires the composer content for an AI bot text message feature. It builds the pieces a
 * ContentBlock needs from the feature's state, session and thread view parameters, and attaches
 * that block. It then attaches a list builder action tied to the same state through a binding
 * helper.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.List;
import androidx.compose.runtime.LazyValueHolder;
import androidx.fragment.app.FragmentManager;

public abstract class ComposerContentBinder {
    public static final void attachComposerContent(AiBotTextMessageFeature aiBotTextMessageFeature) {
        MultiFunction0 function = new MultiFunction0(99);
        final LazyValueHolder2 lazyValueHolder = new LazyValueHolder2(function);
        // The feature's state must be a MessengerPhotoState; its lazy value and params source feed
        // both the content block and the binding helper.
        MessengerPhotoState messengerPhotoState = (MessengerPhotoState) aiBotTextMessageFeature.state;
        LazyValue createLazy = messengerPhotoState.createLazy();
        ThreadViewParamsSource threadViewParamsSource = messengerPhotoState.paramsSource;
        FragmentManager fragmentManager = threadViewParamsSource.getCallController().getFragmentManager();
        ComposerBindingHelper bindingHelper = new ComposerBindingHelper(fragmentManager, messengerPhotoState);
        FbUserSession userSession = aiBotTextMessageFeature.sessionSource.getUserSession();
        SessionDependencies sessionDependencies = new SessionDependencies(userSession);
        FlowHandle lazyView = LazyFactory.create(new ThreadViewFactory(aiBotTextMessageFeature, 6));
        // The media source holds exactly one emoji text spannable manager, built on the session
        // dependencies and a lazily created view.
        List singletonList = Collections.singletonList(new EmojiTextSpannableManager(sessionDependencies, lazyView));
        ThreadMediaSource mediaSource = new ThreadMediaSource(singletonList);
        ActivityResultSink inboxConfig = threadViewParamsSource.getInboxConfig();
        TextAlignment textAlignment = TextAlignment.CENTER;
        NullChecks.checkParameter(createLazy, 2);
        aiBotTextMessageFeature.attachContent(new ContentBlock(textAlignment, inboxConfig, aiBotTextMessageFeature, mediaSource, lazyValueHolder, createLazy));
        aiBotTextMessageFeature.attachListBuilder(new ListBuilderAction(aiBotTextMessageFeature, bindingHelper));
    }
}
