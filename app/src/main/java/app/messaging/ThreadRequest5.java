/*
 * Bundles a thread key, an optional enabled flag and a source string, all final and set once.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadRequest5 extends DataClassSuper {
   public final Boolean isEnabled;
   public final String source;
   public final ThreadKey threadKey;

   public ThreadRequest5(ThreadKey threadKey, Boolean isEnabled, String source) {
      super(0);
      // Only source passes through Preconditions2.checkNotNull; threadKey and isEnabled are stored
      // unchecked.
      Preconditions2.checkNotNull(source);
      this.source = source;
      this.isEnabled = isEnabled;
      this.threadKey = threadKey;
   }
}
