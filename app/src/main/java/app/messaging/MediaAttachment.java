/*
 * Immutable value holder for one media attachment: the constructor only stores its seven arguments
 * in public final fields, and the thumbnail array is kept by reference, so callers share it.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.msys.mca.MailboxHealthReport;

public final class MediaAttachment {
   public final Number durationMs;
   public final MailboxHealthReport healthReport;
   public final boolean isEncrypted;
   public final String mimeType;
   public final Number sizeBytes;
   public final byte[] thumbnailBytes;
   public final Uri uri;

   public MediaAttachment(Uri uri, MailboxHealthReport healthReport, Number durationMs, Number sizeBytes, String mimeType, byte[] thumbnailBytes, boolean isEncrypted) {
      this.durationMs = durationMs;
      this.isEncrypted = isEncrypted;
      this.sizeBytes = sizeBytes;
      this.thumbnailBytes = thumbnailBytes;
      this.uri = uri;
      this.mimeType = mimeType;
      this.healthReport = healthReport;
   }
}
