/*
 * Shared function that takes an Rsys engine and returns what its rsysProvider handle resolves to
 * through the service locator. Any other engine type throws ClassCastException.
 */
package app.messaging;

import com.google.common.base.Function;

public final class UnwrapFunction implements Function {
    public static final UnwrapFunction INSTANCE = new UnwrapFunction();

    @Override
    public Object apply(Object input) {
        return ServiceLocator7.get(((RsysRtcEngine)(RtcEngine)input).rsysProvider);
    }
}
