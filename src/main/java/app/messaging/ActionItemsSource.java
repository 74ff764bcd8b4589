/*
 * Declares one method that returns a list built from a capability set and an action dispatcher.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import java.util.List;

/**
 * What AiBotItemsProvider implements: provideItems.
 */
public interface ActionItemsSource {
    List provideItems(Capabilities capabilities, ActionDispatcher actionDispatcher);
}
