/*
 * Supplies a default SessionConfig, a boxed Integer limit and two ConfigValue entries;
 * createConfig returns null unless overridden.
 */
package app.messaging;

import android.content.Context;
public interface ConfigProvider3 {
    SessionConfig getDefault();

    Integer getLimit();

    ConfigValue getPrimary();

    ConfigValue getSecondary();

    default Object createConfig(Context context) {
        return null;
    }
}
