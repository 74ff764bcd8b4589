package app.messaging;

import android.content.Context;
public interface ConfigProvider3 {
    default SessionConfig getDefault() {
        return null;
    }

    /**
     * Returns a boxed Integer, so the limit may be null rather than a number.
     */
    default Integer getLimit() {
        return null;
    }

    default ConfigValue getPrimary() {
        return null;
    }

    default ConfigValue getSecondary() {
        return null;
    }

    default Object createConfig(Context context) {
        return null;
    }
}
