/*
 * Mutation engine step that takes a status creation model and launches a coroutine on the compute
 * dispatcher to send mention messages for its mentions and audience type. It then returns the
 * model unchanged, without waiting for sending to finish. Its result tag is STATUS_MENTIONS.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.creation.mentions.StatusMentionMessageSender;
import com.facebook.presence.status.creation.mentions.StatusMentionMessageSender$sendMentionMessagesForStatus$1;
import com.facebook.presence.status.data.model.StatusCreationModel;

import java.util.List;

public final class StatusMentionsAction implements ChangeSource {
   public final EngineResult result = EngineResult.STATUS_MENTIONS;

   @Override
   public Object perform(ChangeContext changeContext, Object value, Completion completion) {
      StatusCreationModel model = (StatusCreationModel) value;
      FbUserSession session = SessionHolder.getSession();
      Application application = AppContextProvider.getApplication();
      // The session and application come from static holders, and the sender is looked up for that
      // session.
      StatusMentionMessageSender sender = (StatusMentionMessageSender) ContextServiceLocator.get(session, 148369);
      List mentions = model.mentions;
      NotesAudienceControlType audienceType = model.audienceType;
      CoroutineDispatcher dispatcher = DispatcherProvider.getCompute();
      // The completion argument is not used; perform returns the model before the launched sending
      // finishes.
      CoroutineLauncher.launch(new StatusMentionMessageSender$sendMentionMessagesForStatus$1(application, audienceType, sender, mentions, null),
            dispatcher);
      return model;
   }

   @Override
   public EngineResult getResult() {
      return result;
   }
}
