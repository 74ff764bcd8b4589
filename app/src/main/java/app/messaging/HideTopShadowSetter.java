/*
 * Two-argument function reference to TopShadowView.setHideTopShadow: invoke casts its arguments to
 * the view and a Boolean, writes hideTopShadow on the view directly instead of calling the setter,
 * and returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HideTopShadowSetter extends FunctionReferenceImpl implements Function2 {
    public static final HideTopShadowSetter INSTANCE = new HideTopShadowSetter();

    public HideTopShadowSetter() {
        super(2, TopShadowView.class, "setHideTopShadow", "setHideTopShadow(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TopShadowView topShadowView = (TopShadowView) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        NullChecks.checkNotNullParameter(topShadowView, 0);
        topShadowView.hideTopShadow = booleanValue;
        return Unit.INSTANCE;
    }
}
