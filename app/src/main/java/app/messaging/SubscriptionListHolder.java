/*
 * Groups a ClientSubscriptionCollector, a ConfigLifecycleListener, a ConnectionServiceRef and a
 * raw list, each null until assigned.
 */
package app.messaging;

import com.facebook.multiusermqtt.utils.ClientSubscriptionCollector;

import java.util.List;

/** Source, state, items, and subscription collector */
public final class SubscriptionListHolder {
    public ClientSubscriptionCollector collector;
    public ConfigLifecycleListener source;
    public ConnectionServiceRef state;
    public List items;
}
