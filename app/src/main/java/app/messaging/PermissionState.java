/*
 * Holds a Context, a permission checker, requester and store, a nullable granted flag and a
 * permission name.
 */
package app.messaging;

import android.content.Context;

public final class PermissionState {
  public Context context;
  public GatekeeperChecker permissionChecker;
  public PermissionRequester permissionRequester;
  public GraphQlExecutor permissionStore;
  public Boolean isGranted;
  public String permissionName;
}
