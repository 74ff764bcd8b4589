/*
 * Mutable holder describing one attachment: its size, Uri, nullable id, name, type and raw bytes.
 */
package app.messaging;

import android.net.Uri;

public final class AttachmentInfo {
  public long attachmentSize;
  public Uri attachmentUri;
  public Long attachmentId;
  public String attachmentName;
  public String attachmentType;
  public byte[] attachmentBytes;
}
