/*
 * When a thread is picked in the omnipicker, opens that thread's view, then removes the picker
 * fragment from the activity.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.omnipicker.OmnipickerActivity;

public final class OmnipickerCallback implements ThreadKeyListener2 {
  public final OmnipickerActivity activity;

  public OmnipickerCallback(final OmnipickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onThreadSelected(final ThreadKey threadKey) {
    OmnipickerActivity.openThreadView(threadKey, this.activity);
    OmnipickerActivity.removeOmniPickerFragment(this.activity);
  }
}
