/*
 * Bridges the admin action dialog's callbacks to the fragment's listener: onBegin calls onEvent2
 * and onEnd calls onSuccess.
 */
package app.messaging;

import com.facebook.messaging.groups.threadactions.AdminActionDialogFragment;

public final class AdminActionDialogListener2 implements AdminActionCallback {
  public final AdminActionDialogFragment fragment;

  public AdminActionDialogListener2(AdminActionDialogFragment adminActionDialogFragment) {
      this.fragment = adminActionDialogFragment;
  }

  @Override
  public void onEnd() {
      // The listener is read from the fragment on every call, so one set or cleared later takes
      // effect; when it is null the callback is dropped.
      AdminActionListener adminActionListener = this.fragment.listener;
      if (adminActionListener != null) {
          adminActionListener.onSuccess();
      }
  }

  @Override
  public void onBegin() {
      AdminActionListener listener = this.fragment.listener;
      if (listener != null) {
          listener.onEvent2();
      }
  }
}
