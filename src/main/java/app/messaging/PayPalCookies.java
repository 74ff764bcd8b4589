/*
 * Builds cookie header strings with `CookieBuilder` and checks the cookie store before a cookie is
 * set. The cookie domain is either a fixed domain literal or a dot plus the parent domain derived
 * from a URL by `getParentDomain`. Optional expiry values are the current epoch seconds plus `i`
 * periods of 30 days.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PayPalCookies {

    /**
     * Both constructors do nothing; the int one exists only to create this shared instance.
     */
    public static final PayPalCookies INSTANCE = new PayPalCookies(0);

    public PayPalCookies() {}

    public PayPalCookies(int marker) {}

    public static final String buildTestArmCookie(Context context, String str) {
        CookieBuilder cookieBuilder = new CookieBuilder();
        try {
            ComposeHelpers.getHdpFromNfv(((ServiceLocator5) ManagerHelpers.getNfvEntry(98376)).getHbContext(context)).getBwPayPalConfig();
        } catch (Throwable th) {
            Logger4.error("BwPayPalCookieWorks", "Failed to resolve IBwPayPalConfig", th);
        }
        cookieBuilder.add("meta_test_arm", str.length() == 0 ? "" : str);
        CookieBuilder.addDefaultProperties(cookieBuilder, ".paypal.com", true);
        return cookieBuilder.builder.toString();
    }

    /**
     * Returns null when the key has no value. A null name falls back to a fixed name. `Secure` and
     * `HttpOnly` are appended as raw attributes, and a max age is set only for a non-zero
     * timestamp.
     */
    public static final String buildHeadsUpCookie(TimedKey2 timedKey2) {
        String value = timedKey2.value;
        if (value == null) {
            return null;
        }
        CookieBuilder cookieBuilder = new CookieBuilder();
        String str = timedKey2.name;
        if (str == null) {
            str = "meta_headsup_token";
        }
        cookieBuilder.add(str, value);
        cookieBuilder.setDomain(".paypal.com");
        cookieBuilder.setPath();
        cookieBuilder.builder.append("Secure").append(";").append("HttpOnly").append(";");
        if (timedKey2.timestamp != 0L) {
            cookieBuilder.setMaxAge(timedKey2.timestamp);
        }
        return cookieBuilder.builder.toString();
    }

    /**
     * Returns null unless the input is an http or https URL made only of word characters separated
     * by dots. Otherwise it joins the first two dot-separated pieces. Only when that result equals
     * a fixed domain does it choose between two fixed hosts, depending on a stage suffix.
     */
    public static final String getParentDomain(String str) {
        if (!AppointmentEventHelper.matchesRegex("^http(s)?:\\/\\/(www\\.)?\\w+(\\.\\w+)+$", str)) {
            return null;
        }
        String joinItems = MessagingHelpers2.joinItems(".", ListUtils.take(StringUtils.split(str, new String[]{"."}), 2));
        if (!"venmo.com".equals(joinItems)) {
            return joinItems;
        }
        String pathAndQueryFromDomain = MessagingHelpers2.toLowerRoot(StringUtils.replace(str, "://", str));
        if (pathAndQueryFromDomain.endsWith(".stage.venmo.com")) {
            return "id.stage.venmo.com";
        }
        return "id.venmo.com";
    }

    public static final void resetHeadsUpCookies() {
        // Builds two heads-up cookies from keys with empty strings and zero timestamps, one with a
        // null field and one with a fixed name, and passes both to `CookieDefaults.apply`.
        CookieDefaults.apply(SetFactory.setOf(new String[]{buildHeadsUpCookie(new TimedKey2(null, "", 0L)), buildHeadsUpCookie(new TimedKey2("paypal-shopper-session-id", "", 0L))}));
    }

    // True when the value is non-empty and no cookie with the given name is stored for the URL.
    public static final boolean shouldSetCookie(String str, String str2, String str3) {
        boolean z;
        // An empty value never needs setting. A missing header, or one that cannot be split, means
        // no cookie exists, so the method returns true.
        if (str3.length() == 0) {
            return false;
        }
        ServiceLocator7 cookieManager = CookieDefaults.cookieManager;
        String header = CookieStore.getInstance().getHeader(str);
        if (header != null) {
            List split = StringSplitter2.split(header, ";", 0);
            if (split != null) {
                ArrayList copyTo = ListCopier2.copyOf(split);
                Iterator iterator = split.iterator();
                while (iterator.hasNext()) {
                    List split2 = StringSplitter2.split(StringSplitter2.nextString(iterator), "=", 0);
                    ProviderFactory.addPair(ListUtils.firstOf(split2), ListUtils.secondOf(split2), copyTo);
                }
                Iterator it = copyTo.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = true;
                        break;
                    }
                    Object obj = it.next();
                    // Each header segment was split on '=' into a name/value pair. The first pair
                    // whose name equals `str2` makes the result false.
                    if (Preconditions2.areEqual(((Pair2) obj).first, str2)) {
                        z = false;
                        break;
                    }
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return z;
    }

    public final String buildLoginEmailCookie(String str, String str2, int i, boolean z, boolean z2) {
        Preconditions2.checkNotNullArg(str);
        CookieBuilder cookieBuilder = new CookieBuilder();
        String str3 = ".paypal.com";
        cookieBuilder.add("login_email", str2);
        String parentDomain = getParentDomain(str);
        if (parentDomain != null) {
            str3 = Strings2.concatStrings(".", parentDomain);
        }
        CookieBuilder.addDefaultProperties(cookieBuilder, str3, z2);
        if (z) {
            // With `z` set and `i` = 2, the max age is the current epoch seconds plus 60 × 86400 =
            // 5,184,000.
            cookieBuilder.setMaxAge(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(i * 30L));
        }
        return cookieBuilder.builder.toString();
    }

    public final String buildDeviceCookie(String str, String str2, Set<String> set, int i, boolean z, boolean z2) {
        Preconditions2.checkNotNullArg(str);
        Preconditions2.checkNotNullParam(set);
        // The cookie name is one of two fixed strings, chosen by whether the URL itself is in
        // `set`.
        String str3 = set.contains(str) ? "TzMt8KFk-UazWNRdEnFygT0Iy2u" : "-xy4jNvugy4apqcgwCA99ToihJO";
        CookieBuilder cookieBuilder = new CookieBuilder();
        cookieBuilder.add(str3, str2);
        String parentDomain = getParentDomain(str);
        String str4 = ".paypal.com";
        if (parentDomain != null) {
            str4 = Strings2.concatStrings(".", parentDomain);
        }
        CookieBuilder.addDefaultProperties(cookieBuilder, str4, z2);
        if (z) {
            cookieBuilder.setMaxAge(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(i * 30L));
        }
        return cookieBuilder.builder.toString();
    }

    @NeverInline
    public static final String resolveAllowedValue(String str, Set<String> set, boolean z) {
        Preconditions2.checkNotNullValue(set);
        if (z) {
            if (str == null) {
                return StringTable11.getString(1814);
            }
            if (str.length() != 0) {
                return str;
            }
        } else if (str == null) {
            return StringTable11.getString(1814);
        }
        if (set.contains(str)) {
            return str;
        }
        return StringTable11.getString(1814);
    }
}
