/*
 * Runs a bulk message delete off the caller's thread. After checking that config, session and key
 * are non-null, it wraps them and the event in a DeleteBulkTask and hands that task to an
 * executor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.message.multiselect.event.DeleteBulkDeleteMessageEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public abstract class DeleteBulkMessagesRunner {

    @NeverInline
    public static final void run(FbUserSession userSession, ThreadKey threadKey, ComposerContext2 config,
                                 DeleteBulkDeleteMessageEvent event) {
        IteratorUtil.checkThreeNotNull(config, userSession, threadKey);
        // The executor is looked up on each call, and run returns without waiting for the delete
        // to finish.
        final Executor backgroundExecutor = IteratorUtil.getExecutor(16842);
        DeleteBulkTask task = new DeleteBulkTask(userSession, threadKey, config, event);
        backgroundExecutor.execute(task);
    }
}
