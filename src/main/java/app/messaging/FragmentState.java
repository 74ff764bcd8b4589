/*
 * Holds a Context, an AndroidX Fragment, a user session, six ServiceLocator7 references, and
 * navigator, dialog and picker collaborators, all public and null until assigned.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class FragmentState {
  public Context context;
  public Fragment fragment;
  public FbUserSession userSession;
  public ServiceLocator7 fragmentStore;
  public ServiceLocator7 fragmentHelper;
  public ServiceLocator7 fragmentLoader;
  public ServiceLocator7 fragmentTracker;
  public ServiceLocator7 fragmentLogger;
  public ServiceLocator7 fragmentListener;
  public FragmentNavigator fragmentNavigator;
  public FragmentDialog fragmentDialog;
  public FragmentPicker fragmentPicker;
}
