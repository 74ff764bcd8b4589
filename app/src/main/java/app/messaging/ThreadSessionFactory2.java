/*
 * Declares a factory for thread composer sessions: canHandle tests a context and a message,
 * createSession returns a Kotlin Function0, isSameItem compares two data source items, and
 * onDestroy ends the factory's lifecycle.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.jvm.functions.Function0;

public interface ThreadSessionFactory2 {
    void onDestroy();

    boolean canHandle(
            ComposerContext2 request,
            ComposerMessage message);

    /**
     * Arguments follow the declared types in order: a session, a thread key, capabilities, a
     * context, a parser, a data source item, text, an int and two booleans.
     */
    Function0 createSession(
            FbUserSession threadId,
            ThreadKey callback,
            Capabilities threadKey,
            ComposerContext2 composerController,
            MentionParser composerDraft,
            ComposerDataSourceItem fragmentViewModel,
            CharSequence finishToken,
            int moduleName,
            boolean replySource,
            boolean expectReply);

    boolean isSameItem(
            ComposerDataSourceItem fragmentViewModel,
            ComposerDataSourceItem otherFragmentViewModel);
}
