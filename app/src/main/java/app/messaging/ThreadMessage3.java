/*
 * A message record made of code, subject, summary, body and note strings, start and end times,
 * sender and recipient ChannelInfo2 values, a tag list, an ActionSectionRef context and a
 * NameParts header. Two messages are equal only when all twelve fields are equal by areEqual.
 * hashCode builds one base-31 polynomial over the same twelve fields, mixing strings, nullable
 * boxes and objects through different helpers, with the header as the last term.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadMessage3 extends DataClassSuper {
   public String code;
   public String subject;
   public Long endTime;
   public String summary;
   public String body;
   public Long startTime;
   public String note;
   public ChannelInfo2 recipient;
   public ChannelInfo2 sender;
   public List tags;
   public ActionSectionRef context;
   public NameParts header;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ThreadMessage3) {
            ThreadMessage3 that = (ThreadMessage3)other;
            if(!Preconditions2.areEqual(this.code, that.code) || !Preconditions2.areEqual(this.subject, that.subject) || !Preconditions2.areEqual(this.endTime, that.endTime) || !Preconditions2.areEqual(this.summary, that.summary) || !Preconditions2.areEqual(this.body, that.body) || !Preconditions2.areEqual(this.startTime, that.startTime) || !Preconditions2.areEqual(this.note, that.note) || !Preconditions2.areEqual(this.recipient, that.recipient) || !Preconditions2.areEqual(this.sender, that.sender) || !Preconditions2.areEqual(this.tags, that.tags) || !Preconditions2.areEqual(this.context, that.context) || !Preconditions2.areEqual(this.header, that.header)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int codeHash = CoroutineUtils.nullSafeHash(this.code);
      // subject is chained onto the code hash, the endTime hash is added, and the sum is scaled by
      // 31 to make room for summary.
      int subjectHash = (StringFormatter3.stringHashInto(this.subject, codeHash) + StringFormatter3.nullableHash(this.endTime)) * 31;
      int contentHash = (((((StringFormatter3.stringHashInto(this.summary, subjectHash) + MiscUtils.hashCodeOrZero(this.body)) * 31 + StringFormatter3.nullableHash(this.startTime)) * 31 + MiscUtils.hashCodeOrZero(this.note)) * 31 + StringFormatter3.nullableHash(this.recipient)) * 31 + StringFormatter3.nullableHash(this.sender)) * 31;
      // tags is chained onto contentHash and context is added; after one more multiply, the header
      // term closes the sum unscaled.
      return (StringFormatter3.nullableHashInto(this.tags, contentHash) + StringFormatter3.nullableHash(this.context)) * 31 + ProviderFactory.nullableHash(this.header);
   }

   public ThreadMessage3() {
      super(0);
   }
}
