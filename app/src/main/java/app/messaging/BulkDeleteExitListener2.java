/*
 * Relays a bulk-delete exit click by casting the held fragment to EventBus3 and dispatching the
 * shared ExitBulkDeleteEvent, so a fragment that does not implement EventBus3 makes the cast throw
 * ClassCastException.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.xapp.messaging.message.multiselect.event.ExitBulkDeleteEvent;

public final class BulkDeleteExitListener2
  implements ClickHandler6 {

  public final Fragment fragment;

  public BulkDeleteExitListener2(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onExitBulkDelete() {
    EventBus3 parent = (EventBus3) fragment;
    ExitBulkDeleteEvent event = ExitBulkDeleteEvent.INSTANCE;
    parent.dispatchEvent(event);
  }
}
