/*
 * Groups a Context, three ServiceLocator7 lists for photos, videos and files, and a
 * PermissionHelper.
 */
package app.messaging;

import android.content.Context;

public final class PickerState2 {
  public Context context;
  public ServiceLocator7 photoList;
  public ServiceLocator7 videoList;
  public ServiceLocator7 fileList;
  public PermissionHelper permissionHelper;
}
