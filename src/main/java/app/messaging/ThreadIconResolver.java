/*
 * Picks a thread icon: the quest icon when a boolean config flag is on, otherwise the icon name
 * from lazily loaded icon settings.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadIconResolver {

    public ThreadIconResolver() {
    }

    public final IconType resolveIcon() {
        if (((MobileConfigUnsafeContext) (ConfigContext) LazyServiceLocator.create(131172).provider.get()).getBoolean(36314893383115647L)) {
            return IconType.QUEST;
        }
        return ((MigIconSettings) MigIconSettings.LAZY_INSTANCE.getValue()).migIconName;
    }

    public ThreadIconResolver(int i) {
    }
}
