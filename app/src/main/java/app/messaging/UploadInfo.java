/*
 * Holds an upload's size, nullable status, name, type, raw header Map and bytes.
 */
package app.messaging;

import java.util.Map;

public final class UploadInfo {
  public long uploadSize;
  public Integer uploadStatus;
  public String uploadName;
  public String uploadType;
  public Map uploadHeaders;
  public byte[] uploadBytes;
}
