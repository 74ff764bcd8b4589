/*
 * Dispatches one of four unrelated actions by mode. The payload, holder, label and text fields
 * mean different things in each mode. Mode 0 uses payload as a context source. Mode 1 uses payload
 * as a reaction and holder as the archive card fragment. Mode 2 uses holder as a message action
 * host. Any other mode uses holder as an annotation recorder and payload as an optional number.
 * The invoke argument is ignored in modes 0 and 2, is the archive in mode 1, and is the marker key
 * in the remaining modes.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.consumption.archive.reactiondetail.MsgrQuicksnapReactionDetailBottomSheetFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 0 copies text to the clipboard, mode 1 opens the reaction detail sheet of an archive,
// mode 2 sends an action for a message, and any other mode annotates the audience marker.
public final class MultiActionHandler extends LambdaBase implements Function1 {
  public final int mode;
  public final Object payload;
  public final String label;
  public final Object holder;
  public final String text;

  public MultiActionHandler(Object payload, Object callContext, String label, String text, int mode) {
    super(1);
    this.mode = mode;
    this.payload = payload;
    this.holder = callContext;
    this.label = label;
    this.text = text;
  }

  @Override
  public Object invoke(Object directReceiver) {
    switch (mode) {
      case 0: {
        Context context = UiHelpers.contextOf(payload);
        String clipLabel = label;
        String clipText = text;
        Object systemService = context.getSystemService("clipboard");
        Preconditions2.checkNotNullWithMessage(systemService, StringTable10.lookupString(1));
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(clipLabel, clipText));
        // The toast shows the label, not the copied text. Mode 0 returns early with
        // CollectionFactory's unit value instead of reaching the shared return.
        ToastHelper.show(context, StringUtils.concat("Copied: ", clipLabel), 0);
        return CollectionFactory.unit();
      }
      case 1: {
        MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) directReceiver;
        Preconditions2.checkParameterNotNull(archive);
        List reactions = archive.reactions;
        MsgrQuicksnapArchiveReaction reaction = (MsgrQuicksnapArchiveReaction) payload;
        // Find the archive's reaction with the same id.
        Iterator iterator = reactions.iterator();
        Object candidate;
        // The search stops at the first reaction whose id equals the payload's id. If none
        // matches, candidate ends as null and no sheet is shown.
        do {
          if (!iterator.hasNext()) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!Preconditions2.areEqual(((MsgrQuicksnapArchiveReaction) candidate).id, reaction.id));
        MsgrQuicksnapArchiveReaction match = (MsgrQuicksnapArchiveReaction) candidate;
        if (match != null) {
          MsgrQuicksnapArchiveCardLazyListFragment fragment = (MsgrQuicksnapArchiveCardLazyListFragment) holder;
          // The sheet is shown only while the fragment is attached and its state has not been
          // saved, so no fragment transaction runs after state loss. Otherwise the click is
          // dropped.
          if (fragment.isAdded() && !FragmentStateHelper.isStateSaved(fragment)) {
            BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            FragmentManager host = FragmentManagers.getFragmentHost(fragment);
            String first = text;
            String second = label;
            // The text field is passed ahead of the label, the reverse of their order in the
            // constructor.
            MsgrQuicksnapReactionDetailBottomSheetFragment.show(host,
                MsgrQuicksnapArchiveCardLazyListFragment.getFbUserSession(fragment), match, first, second,
                MsgrQuicksnapArchiveCardLazyListFragment.getArchiveConfig(fragment).source);
          }
        }
        break;
      }
      case 2: {
        CallModelFactory.prepare();
        MessageActionHost host = (MessageActionHost) holder;
        long defaultValue = MessageActionHost.DEFAULT_VALUE;
        ActionSender sender = host.actionSender;
        FbUserSession session = host.fbUserSession;
        String value = text;
        // The text is parsed into the request's numeric id, while the unparsed text is what goes
        // to the onAction callback after the request is sent.
        Long id = LongParser.toLongOrNull(value);
        String threadId = host.thread.threadId;
        sender.send(session, new ActionRequest(null, id, threadId));
        // onAction receives the payload, the raw text and the label, in that order, after sending.
        host.onAction.invoke(payload, value, label);
        break;
      }
      default: {
        int recorderMarker = CollectionFactory.toInt(directReceiver);
        String audienceTraceId = this.text;
        // The first two annotations are optional: a null trace id or a null payload number skips
        // it. The audience list type label is written in every case.
        if (audienceTraceId != null) {
          ServiceLocator7.resolvePerfLogger(((AnnotationRecorder) holder).perfLoggerLazy).markerAnnotate(553066561, recorderMarker, StringTable10.lookupString(103), audienceTraceId);
        }
        Number didFindURLs0 = (Number) payload;
        if (didFindURLs0 != null) {
          AnnotationRecorder recorder = (AnnotationRecorder) holder;
          int didFindURLs = didFindURLs0.intValue();
          ServiceLocator7.resolvePerfLogger(recorder.perfLoggerLazy).markerAnnotate(553066561, recorderMarker, "audience_size", didFindURLs);
        }
        ServiceLocator7.resolvePerfLogger(((AnnotationRecorder) holder).perfLoggerLazy).markerAnnotate(553066561, recorderMarker, "audience_list_type", label);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
