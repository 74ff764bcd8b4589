/*
 * The interface that SlashCommandProvider implements under the name ComposerEventHandler, which
 * the first commit also gives to a class (ComposerEventHandler.java); it stands here under its own
 * name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import kotlin.jvm.functions.Function0;

public interface ComposerEventHandler6 {
    Function0 onSearch(FbUserSession fbUserSession, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext2, ThreadParticipantFilter threadParticipantFilter, ComposerDataSourceItem composerDataSourceItem, CharSequence charSequence, int i, boolean z, boolean z2);
    boolean canHandle(ComposerContext2 composerContext2, ComposerMessage composerMessage);
    boolean hasChanged(ComposerDataSourceItem composerDataSourceItem, ComposerDataSourceItem composerDataSourceItem2);
    void onDestroy();
}
