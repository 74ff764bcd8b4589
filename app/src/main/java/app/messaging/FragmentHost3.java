/*
 * Hosts fragment navigation inside an Activity: navigates to a FragmentRequest, finds one by class
 * and transition, and starts activities for a result under a request code.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;

public interface FragmentHost3 {

  /**
   * Navigates to the given request.
   */
  void navigateTo(FragmentRequest intent, String garvoriaLogBundle);

  /**
   * Finds the request for the given class.
   */
  FragmentRequest findFragment(Class intent, String transition);

  /**
   * Returns the hosting activity.
   */
  public Activity       getActivity();

  /**
   * Launches an activity via an Intent for a result.
   */
  void startActivityForResult(Intent intent, int requestCode);
}
