/*
 * Builds clickable LinkSpannable objects, choosing between ButtonSpan and TextLinkSpan by a
 * feature gate reached through a service locator. The two default methods funnel into createButton
 * with TextColor.LINK and LazyMode.ZERO as fixed arguments.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class ClickableTextBuilder {
    public final ServiceLocator7 serviceLocator = ProviderFactory2.create(131171);

    public final LinkSpannable createButton(Context context, View.OnClickListener onClickListener, LegacyCounts legacyCounts, MigColorScheme migColorScheme, Integer num, String str) {
        String str2;
        String str3;
        Preconditions2.checkParam(context, 0);
        Preconditions2.checkParam(migColorScheme, 1);
        Preconditions2.checkParam(onClickListener, 5);
        // The gate is queried on every call rather than cached in this builder.
        if (((FeatureGate20) this.serviceLocator.provider.get()).isEnabled(ButtonConfig.BUTTON_GATE_PARAM)) {
            // num is unboxed on every path, so a null num throws NullPointerException. A nonzero
            // num passes the class name android.widget.Button, and zero passes null.
            if (num.intValue() != 0) {
                str3 = "android.widget.Button";
            } else {
                str3 = null;
            }
            return new ButtonSpan(context, onClickListener, legacyCounts, migColorScheme, num, str, str3);
        }
        if (num.intValue() != 0) {
            str2 = "android.widget.Button";
        } else {
            str2 = null;
        }
        // TextLinkSpan also gets a label, Link for num 0 and Button otherwise, while ButtonSpan
        // receives num itself instead.
        String str4 = "Link";
        if (num.intValue() != 0) {
            str4 = "Button";
        }
        return new TextLinkSpan(context, onClickListener, legacyCounts, migColorScheme, str, str2, str4);
    }

    @NeverInline
    public ClickableTextBuilder() {
    }

    public final LinkSpannable createDefaultButton(Context context, View.OnClickListener onClickListener, MigColorScheme migColorScheme) {
        return createButton(context, onClickListener, TextColor.LINK, migColorScheme, LazyMode.ZERO, null);
    }

    public final LinkSpannable createDefaultButtonWithLabel(Context context, View.OnClickListener onClickListener, MigColorScheme migColorScheme, String str) {
        return createButton(context, onClickListener, TextColor.LINK, migColorScheme, LazyMode.ZERO, str);
    }
}
