/*
 * Zero-argument function that maps its type to a fixed value: types 0 and 1 look up layout methods
 * by name through LayoutReflection, 2 to 7 return view property names, 8 and 9 build a new
 * defaults or hints object on each call, 10 returns a shared handler provider, and any other type
 * gives null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider2 extends LambdaBase implements Function0 {
    public final int type;

    @NeverInline
    public ConstantProvider2(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return LayoutReflection.findMethod("setShiftDrawingOffsetForStartOverhang");
            case 1:
                return LayoutReflection.findMethod(StringTable3.lookupString(0x19a));
            case 2:
                return "clickable";
            case 3:
                return "elevation";
            case 4:
                return "enabled";
            case 5:
                return "focusable";
            case 6:
                return "rotationY";
            case 7:
                return "selected";
            case 8:
                return new LayoutDefaults();
            case 9:
                return new LayoutHints(0);
            case 10:
                return FeatureFlags5.collectionLayoutHandlerProvider;
            default:
                return null;
        }
    }
}
