/*
 * Turns thread change events into action codes for the settings host's action listener: onEvent
 * sends 106 and onEvent2 sends 104, each with no bundle.
 */
package app.messaging;

public final class ThreadSettingsActionDelegate implements ThreadChangeListener {
  public final ThreadSettingsHost fragment;

  public ThreadSettingsActionDelegate(ThreadSettingsHost threadSettingsHost) {
      this.fragment = threadSettingsHost;
  }

  @Override
  public void onEvent2() {
      int i = ThreadSettingsHost.CONTAINER_ID;
      BundleListenerZ bundleListenerZ = this.fragment.actionListener;
      // A listener not yet attached is only logged and the event is dropped, rather than thrown as
      // an uninitialised field.
      if (bundleListenerZ == null) {
          Logger4.error("ThreadSettingsFragment", "Thread settings action dispatched before the host attached an ActionListener");
      } else {
          bundleListenerZ.onIntBundle(104, null);
      }
  }

  @Override
  public void onEvent() {
      int i = ThreadSettingsHost.CONTAINER_ID;
      BundleListenerZ bundleListenerZ = this.fragment.actionListener;
      if (bundleListenerZ == null) {
          Logger4.error("ThreadSettingsFragment", "Thread settings action dispatched before the host attached an ActionListener");
      } else {
          bundleListenerZ.onIntBundle(106, null);
      }
  }
}
