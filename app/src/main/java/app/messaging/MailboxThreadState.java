/*
 * Describes a mailbox thread view as a value made of its source key, page info, item list, title
 * and loader, equal only when all five are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.List;

public final class MailboxThreadState extends DataClassSuper {
   public MailboxLoader2 loader;
   public ThreadEntry pageInfo;
   public MailboxThreadSourceKey sourceKey;
   public String title;
   public List items;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MailboxThreadState)) {
         return false;
      } else {
         MailboxThreadState that = (MailboxThreadState)other;
         // The loader is compared last, only after the other four fields match.
         if (Preconditions2.areEqual(this.sourceKey, that.sourceKey)
            && Preconditions2.areEqual(this.pageInfo, that.pageInfo)
            && Preconditions2.areEqual(this.items, that.items)
            && Preconditions2.areEqual(this.title, that.title)) {
            return Preconditions2.areEqual(this.loader, that.loader);
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // sourceKey seeds the chain and combineObject folds in pageInfo and items; the title hash is
      // then added, and the total times 31 seeds the loader step.
      int result = CoroutineUtils.hashObject(this.sourceKey);
      result = StringFormatter3.combineObject(this.pageInfo, result);
      result = StringFormatter3.combineObject(this.items, result) + MiscUtils.hashCodeOrZero(this.title);
      return CoroutineUtils.combineObject(this.loader, result * 31);
   }

   public MailboxThreadState() {
      super(0);
   }
}
