/*
 * Mutable holder with no behavior that groups a user session, a ReadinessController, seven
 * ServiceLocator7 references, a Guava Optional and an ArchiveCallback; every field is public and
 * stays null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class AccountPickerState {
  public FbUserSession userSession;
  public ReadinessController accountStore;
  public ServiceLocator7 accountLoader;
  public ServiceLocator7 accountHelper;
  public ServiceLocator7 accountTracker;
  public ServiceLocator7 accountLogger;
  public ServiceLocator7 accountListener;
  public ServiceLocator7 accountSwitcher;
  public ServiceLocator7 accountRemover;
  public Optional accountOptional;
  public ArchiveCallback accountCallback;
}
