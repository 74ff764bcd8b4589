/*
 * Ignores its input and returns SettingsState6.create(true) on every call.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ConstantTrueMapper implements Function<Object, Object> {
    public static final ConstantTrueMapper INSTANCE = new ConstantTrueMapper();

    @Override
    public Object apply(Object obj) {
        return SettingsState6.create(true);
    }
}
