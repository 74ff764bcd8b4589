/*
 * The interface that OwnerMuseComposerController implements under the name ComposerEventHandler,
 * which the first commit also gives to a class (ComposerEventHandler.java); it stands here under
 * its own name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import kotlin.jvm.functions.Function0;

public interface ComposerEventHandler5 {
    Function0 wrapSendAction(FbUserSession userSession, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext, ThreadParticipantFilter participantFilter, ComposerDataSourceItem dataSourceItem, CharSequence text, int index, boolean hasMentionChanges, boolean includeAll);
    boolean handleAddToGroupEvent(ComposerContext2 composerContext, ComposerMessage event);
    boolean onThreadSummaryUpdated(ComposerDataSourceItem oldItem, ComposerDataSourceItem newItem);
    void onDestroy();
}
