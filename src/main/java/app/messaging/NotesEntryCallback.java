/*
 * Handles a tap on a notes entry point in a carousel row by reading the row's status item,
 * listener, logger, session and media source. It checks that the needed values are non-null,
 * forwards the click to the row listener, then logs the tap and the notes creation.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotesEntryCallback extends LambdaBase implements Function1 {
   public final ComponentContext3 renderContext;
   public final CarouselRowModelB owner;
   public final String entrypointText;
   public final LyricsState notesCreationLogger;
   public final Integer statusEntrypointResId;

   public NotesEntryCallback(ComponentContext3 renderContext, CarouselRowModelB owner, LyricsState notesCreationLogger,
         Integer statusEntrypointResId, String entrypointText) {
      this.renderContext = renderContext;
      this.owner = owner;
      this.entrypointText = entrypointText;
      this.notesCreationLogger = notesCreationLogger;
      this.statusEntrypointResId = statusEntrypointResId;
      super(1);
   }

   @Override
   public Object invoke(Object obj) {
      ClickEvent event = (ClickEvent) obj;
      Preconditions2.requireNonNull(event);
      CarouselRowModelB row = this.owner;
      ContactStatusItem statusItem = row.statusItem;
      ItemEventListener listener = row.eventListener;
      ActionLogger2 actionLogger = row.actionLogger;
      FbUserSession session = row.fbUserSession;
      MediaSource2 mediaSource = row.mediaSource;
      String s = this.entrypointText;
      LyricsState logger = this.notesCreationLogger;
      Integer integer = this.statusEntrypointResId;
      View view = event.getView();
      // All checks run before any side effect, so a missing value stops the handler before the
      // listener is called or anything is logged.
      Preconditions2.requireNonNullField(statusItem);
      RuntimeHelpers.checkNotNull3(listener, actionLogger, session);
      Preconditions2.requireNonNullText(s);
      Preconditions2.requireNonNullInstance(logger);
      // The listener is called first, and the two log calls follow with the same session and
      // status item, tagged as a status entry point with the entry point text.
      listener.onEntrypointClick(view, null, statusItem, integer);
      EntryPointLogger.logEntrypointTap(session, statusItem, mediaSource, actionLogger, LazyMode.STATUS_ENTRYPOINT, s);
      EntryPointLogger.logNotesCreation(session, statusItem, logger);
      return Unit.INSTANCE;
   }
}
