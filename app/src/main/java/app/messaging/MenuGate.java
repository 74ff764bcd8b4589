/*
 * Carries a menu builder, a menu listener, a thread key and a title provider, and isEnabled
 * returns true without using them.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MenuGate implements EnabledProvider {
    public MenuItemsBuilder menuBuilder;
    public MenuListener menuListener;
    public ThreadKey threadKey;
    public TitleProvider titleProvider;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
