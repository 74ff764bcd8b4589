/*
 * Builds the base item list for a message and appends NOTE_REPLY when its extras map has an
 * is_note_reply key, whatever that key's value is.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NoteReplyItemProvider implements ListProvider6 {
   public NoteReplyItemProvider() {
   }

   @Override
   public List getItems(MessageThreadInfo source) {
      ArrayList items = ItemLists.fromSource(source);
      ExtrasHolder holder = (ExtrasHolder)source.findByKey(ExtrasKey.KEY);
      if (holder != null) {
         Map extras = holder.extras;
         if (extras != null && extras.containsKey("is_note_reply")) {
            items.add(AttachmentType2.NOTE_REPLY);
         }
      }

      return items;
   }

   /**
    * The flags argument is ignored, so both constructors build the same provider.
    */
   public NoteReplyItemProvider(int flags) {
   }
}
