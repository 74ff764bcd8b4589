/*
 * Holds a mutable spannable string and locale next to a provider fixed at construction.
 */
package app.messaging;

import android.text.SpannableString;

import java.util.Locale;

public final class LocalizedSpannableHolder {
    public SpannableString spannable;
    public Locale locale;
    public final LazyProvider4 provider = MessagingUtils.getFeature114918();
}
