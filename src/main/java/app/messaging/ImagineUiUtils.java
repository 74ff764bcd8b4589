/*
 * Small UI and logging helpers. They read a per-session string setting, turn a terms phrase inside
 * a TextView into a themed clickable link, tint an icon with one of two colors depending on a
 * session feature check, and annotate a performance marker. The methods are independent of each
 * other, except that tintIconForTheme calls isFeatureEnabled.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;

public abstract class ImagineUiUtils {
    /**
     * A null provider throws instead of returning a default; the empty string is passed as the
     * fallback, and the result is still checked for null.
     */
    public static final String getStringParam(FbUserSession fbUserSession, SessionStringProvider stringProvider) {
        Preconditions2.checkNotNullArgument(fbUserSession);
        if (stringProvider == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        String str2 = stringProvider.getString(fbUserSession, RegistryKey.NORMAL, "");
        Preconditions2.checkNotNullResult(str2);
        return str2;
    }

    public static final void linkifyTermsOfService(Context context, TextView textView, MigColorScheme migColorScheme) {
        Preconditions2.checkNotNullValue(migColorScheme);
        CharSequence text = textView.getText();
        Preconditions2.checkNotNullText(text);
        // The English phrase wins if present, then the localized resource string. If neither
        // occurs, the whole text is used, so the entire TextView becomes the link.
        String str = StringLocaleUtil.contains(text, "Terms of Service.", false)
                ? "Terms of Service."
                : StringLocaleUtil.contains(text, context.getString(2132038106), false)
                        ? context.getString(2132038106)
                        : text.toString();
        SpannableString spannableString = new SpannableString(text);
        ClickableLinkSpan linkSpan = new ClickableLinkSpan(context, migColorScheme, 6);
        // The span covers exactly the chosen phrase, starting at its first occurrence, and is set
        // only when that phrase is found.
        if (StringLocaleUtil.indexOf(text, str, 0, false) > -1) {
            spannableString.setSpan(linkSpan,
                    StringLocaleUtil.indexOf(text, str, 0, false),
                    StringLocaleUtil.indexOf(text, str, 0, false) + str.length(),
                    33);
        }
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the ClickableLinkSpan receive taps, and highlight color 0 is
        // transparent, so no tap highlight is drawn.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }

    public static final void tintIconForTheme(AppCompatImageView appCompatImageView, FragmentActivity fragmentActivity) {
        Preconditions2.checkNotNull(appCompatImageView);
        // SRC_IN replaces the icon's color while keeping its alpha, so only opaque pixels take the
        // chosen color.
        appCompatImageView.setColorFilter(
                fragmentActivity.getColor(isFeatureEnabled(fragmentActivity) ? 2132345367 : 2132345366),
                PorterDuff.Mode.SRC_IN);
    }

    public static final void annotateCarrierAndFeature(QuickPerformanceLogger quickPerformanceLogger, String str, String str2, int i, int i2) {
        Preconditions2.checkNotNull(quickPerformanceLogger);
        // Each annotation is skipped when its value is null, so a marker may carry neither key,
        // one, or both; i and i2 identify the marker.
        if (str != null) {
            quickPerformanceLogger.markerAnnotate(i, i2, "CARRIER_NAME_KEY", str);
        }
        if (str2 != null) {
            quickPerformanceLogger.markerAnnotate(i, i2, "FEATURE_KEY", str2);
        }
    }

    public static final boolean isFeatureEnabled(FragmentActivity fragmentActivity) {
        FbUserSession userSession = MessengerUtils.getUserSession(fragmentActivity);
        Preconditions2.checkNotNull(userSession);
        // The check is resolved on every call from the activity's current user session, so the
        // tint follows that session's state.
        return ((FeatureChecker) ServiceLocator4.getService(userSession, 82376)).isEnabled();
    }
}
