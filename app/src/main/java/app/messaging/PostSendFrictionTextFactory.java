/*
 * Assembles the post-send friction mustache text implementation from five inputs: four are checked
 * together, the session separately, and all five are then stored on a new instance with no further
 * setup.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation;

import dalvik.annotation.optimization.NeverInline;

public abstract class PostSendFrictionTextFactory {

    @NeverInline
    public static PostSendFrictionMustacheTextImplementation createPostSendFrictionText(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ActionSource actionSource, BottomSheetConfig2 bottomSheetConfig2) {
        // The config, action source, context and fragment manager go through one combined null
        // check before the session is checked on its own.
        MessagingUtils2.checkFourNotNull(bottomSheetConfig2, actionSource, context, fragmentManager);
        Preconditions2.checkArgNotNull(fbUserSession);
        // Construction happens only after both checks, so the returned object always has all five
        // fields filled with the given references.
        PostSendFrictionMustacheTextImplementation postSendFrictionMustacheTextImplementation = new PostSendFrictionMustacheTextImplementation();
        postSendFrictionMustacheTextImplementation.config = bottomSheetConfig2;
        postSendFrictionMustacheTextImplementation.actionSource = actionSource;
        postSendFrictionMustacheTextImplementation.context = context;
        postSendFrictionMustacheTextImplementation.fragmentManager = fragmentManager;
        postSendFrictionMustacheTextImplementation.session = fbUserSession;
        return postSendFrictionMustacheTextImplementation;
    }
}
