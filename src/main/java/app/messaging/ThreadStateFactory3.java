/*
 * Stateless ThreadStateFactory that builds a ThreadStateImpl from only the thread's end-to-end
 * encryption flag and ignores the metadata, capabilities and CTA message. getCapabilityKey reports
 * ThreadStateImpl.KEY, which is cached in a static field.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadStateFactory3 implements ThreadStateFactory {
   public static final ThreadStateFactory3 INSTANCE = new ThreadStateFactory3(0);
   public static final ColorKey capabilityKey;

   static {
      capabilityKey = ThreadStateImpl.KEY;
   }

   public ThreadStateFactory3() {
   }

   @Override
   public ThreadState createThreadState(ThreadMetadata metadata, ThreadInfo2 threadInfo, Capabilities capabilities, CtaMessage ctaMessage) {
      // threadInfo is the only argument checked, since it is the only one read.
      Preconditions2.checkParameterNotNull(threadInfo, 0);
      return new ThreadStateImpl(threadInfo.isE2eeEnabled());
   }

   @Override
   public ColorKey getCapabilityKey() {
      return capabilityKey;
   }

   public ThreadStateFactory3(int unused) {
   }
}
