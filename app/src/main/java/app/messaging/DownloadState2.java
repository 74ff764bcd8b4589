/*
 * Holds download status, total and downloaded bytes, start and end times, target File and a
 * resumable flag.
 */
package app.messaging;

import java.io.File;

public final class DownloadState2 {
  public int downloadStatus;
  public long totalBytes;
  public long downloadedBytes;
  public long startTime;
  public long endTime;
  public File targetFile;
  public boolean isResumable;
}
