/*
 * A view that AiBotItemsProvider implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import java.util.List;

public interface ActionItemsSource {
    List provideItems(Capabilities capabilities, ActionDispatcher actionDispatcher);
}
