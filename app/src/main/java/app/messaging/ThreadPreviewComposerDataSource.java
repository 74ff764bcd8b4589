/*
 * Data source whose thread key, callbacks, helper and logging tag are public fields set from
 * outside; getLoggingTag returns the instance loggingTag field rather than the static TAG, so it
 * is null until assigned.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadPreviewComposerDataSource extends ComposerDataSourceBase implements LoggingTagged {

   public static final MetadataKey TAG = new MetadataKey(ThreadPreviewMessageSource.class, "ThreadPreviewComposerDataSource");
   public PreviewCallbacks callbacks;
   public ServiceLocator7 helper;
   public MetadataKey loggingTag;
   public ThreadKey threadKey;

   @Override
   public MetadataKey getLoggingTag() {
      return this.loggingTag;
   }
}
