/*
 * Inserts a Meta AI mention into the composer, followed by one of the AI_IMAGE command's search
 * texts, then expands and focuses the text input.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;

public abstract class MetaAiMentionInserter {
   public static final void insertMetaAiMention(Context context, ComposerContext2 composerContext2, int threadKeyHash) {
      // The span starts at 1 when the check passes and at 0 otherwise, so the first character may
      // be left outside the mention span.
      int defaultEndPos = RuntimeHelpers.isEnabledFor(composerContext2, context) ? 1 : 0;

      AiCommandKind kind = AiCommandKind.AI_IMAGE;
      // One of the AI_IMAGE kind's search-string resources is picked and resolved through the
      // context.
      String searchText = context.getString(CollectionFactory.pick(ListUtils.toList(kind.searchStrings)));

      SpannableStringBuilder ssb = new SpannableStringBuilder();
      // For example, a search text "x" gives "@Meta AI x", whose length sets the span's end.
      String fullText = TextConcat.concat("@Meta AI ", searchText);

      AiMentionSpan aiMentionSpan = new AiMentionSpan(kind, defaultEndPos, null, threadKeyHash);

      SpannableStringBuilder mentionSpannable = new SpannableStringBuilder(fullText);
      mentionSpannable.setSpan(aiMentionSpan, defaultEndPos, fullText.length(), 33);

      // The trailing space lies after the span's end, outside the mention.
      ssb.append(mentionSpannable).append(" ");

      InsertTextEvent insertTextEvent = new InsertTextEvent(ssb);
      // The text is inserted first, then the expand and focus events are posted.
      ComposerEventDispatcher.post(composerContext2, insertTextEvent);
      ComposerEventDispatcher.post(composerContext2, ActivateText.EXPAND_TEXT);
      ComposerEventDispatcher.post(composerContext2, FocusTextEvent.INSTANCE);
   }
}
