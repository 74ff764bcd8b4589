package app.nornevia.extension;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Builds the prefilled issue report body and its link. */
final class ProblemReport {

    /**
     * The cap on the whole encoded link, measured in characters after percent-encoding, not in
     * characters of the plain body.
     */
    static final int MAX_LENGTH = 6000;

    /**
     * A limit below zero counts as zero and one above the list size counts as the size. For
     * example, five controls with limit 2 give "Controls on: a, b, and 3 more", and limit 0 gives
     * "Controls on: 5 more".
     */
    public static String controlsLine(List<String> controls, int limit) {
        if (controls.isEmpty()) {
            return "Controls on: none";
        }
        int shown = Math.max(0, Math.min(limit, controls.size()));
        StringBuilder line = new StringBuilder("Controls on: ");
        for (int i = 0; i < shown; i++) {
            line.append(i > 0 ? ", " : "").append(controls.get(i));
        }
        int hidden = controls.size() - shown;
        if (hidden > 0) {
            line.append(shown > 0 ? ", and " : "").append(hidden).append(" more");
        }
        return line.toString();
    }

    /**
     * A preview release wins over any patch level. Otherwise the value must match ORIGINAL
     * exactly: "1.2|345|abc" gives "1.2 (345, abc mapping)", and null, empty or malformed input
     * gives "unknown".
     */
    public static String patchedFrom(String patchLevel, boolean previewRelease) {
        if (previewRelease) {
            return "none, UI preview";
        }
        Matcher match = ORIGINAL.matcher(patchLevel == null ? "" : patchLevel);
        if (!match.matches()) {
            return "unknown";
        }
        return match.group(1) + " (" + match.group(2) + ", " + match.group(3) + " mapping)";
    }

    public static String body(Facts facts, int shownControls) {
        StringBuilder body = new StringBuilder();
        body.append("Versions: ").append(versionsLine(facts)).append('\n');
        body.append("Patched from: ").append(orUnknown(facts.patchedFrom)).append('\n');
        body.append("Phone: ").append(phoneLine(facts)).append('\n');
        // Only text built by notificationsLine carries this prefix, so the default empty string,
        // or any other text, adds no line.
        if (facts.notifications.startsWith("Notifications: ")) {
            body.append(facts.notifications).append('\n');
        }
        if (facts.safeMode) {
            body.append("Safe mode: on\n");
        }
        if (facts.paused) {
            body.append("Pause all changes: on\n");
        }
        // galleryCategory has already turned every unrecognised outcome into NOT_USED, so this
        // prints only one of the known results.
        if (!"NOT_USED".equals(facts.galleryOutcome)) {
            body.append("Gallery result: ").append(facts.galleryOutcome).append('\n');
        }
        if (!facts.lastCrash.isEmpty()) {
            body.append("Last crash: ").append(facts.lastCrash).append('\n');
        }
        // The trailing headings must stay the same as WHAT_HAPPENED and WHAT_EXPECTED, because
        // issueUrl falls back to a template built from those constants.
        body.append(controlsLine(facts.controlsOn, shownControls))
                .append("\n\nWhat happened:\n\n\nWhat I expected:\n\n");
        return body.toString();
    }

    public static String body(Facts facts) {
        return body(facts, facts.controlsOn.size());
    }

    /** Drops listed controls one by one until the link fits, then falls back to the bare template. */
    public static String issueUrl(Facts facts) {
        // Each pass builds and encodes the full body again, starting with every control listed and
        // ending with none. Encoding can make the link grow far faster than the text: a non-ASCII
        // character becomes several %XX groups.
        for (int shown = facts.controlsOn.size(); shown >= 0; shown--) {
            String url = url(body(facts, shown));
            if (url.length() <= MAX_LENGTH) {
                return url;
            }
        }
        // This is reached only when even the body with no controls listed is too long, for example
        // because of a long crash or notifications line. All facts are dropped then.
        return url(WHAT_HAPPENED + "\n\n\n" + WHAT_EXPECTED + "\n\n");
    }

    public static String versionsLine(Facts facts) {
        // A code of zero or below is left out of the line instead of being shown as "(0)".
        String code = facts.messengerCode > 0 ? " (" + facts.messengerCode + ")" : "";
        return "NorneVia " + orUnknown(facts.hushVersion) + " on Messenger "
                + orUnknown(facts.messengerVersion) + code;
    }

    public static String phoneLine(Facts facts) {
        String manufacturer = facts.manufacturer;
        String model = facts.model;
        // The manufacturer is added only when the model does not already start with it, ignoring
        // case. Manufacturer "Google" with model "Pixel 7" gives "Google Pixel 7", while model
        // "google Pixel" is kept as it is.
        if (!manufacturer.isEmpty()
                && !model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            model = manufacturer + ' ' + model;
        }
        // If both values are empty the result is "unknown phone". An empty model with a
        // manufacturer becomes "Google " here, and the trim below removes the trailing space.
        if (model.trim().isEmpty()) {
            model = "unknown phone";
        }
        return model.trim() + ", Android " + orUnknown(facts.androidRelease)
                + " (SDK " + facts.sdk + ')';
    }

    /**
     * Facts fields are never null, because clean turns null into "", so only the empty case needs
     * handling.
     */
    private static String orUnknown(String value) {
        return value.isEmpty() ? "unknown" : value;
    }

    private static String url(String body) {
        return NEW_ISSUE + "?title=&body=" + encode(body);
    }

    static final int MAX_FACT = 120;
    static final int MAX_NOTIFICATIONS = 400;
    static final String WHAT_HAPPENED = "What happened:";
    static final String WHAT_EXPECTED = "What I expected:";

    /**
     * Three fields separated by "|": a version that starts with a digit and is at most 32
     * characters, a positive number of up to 10 digits without a leading zero, and 1 to 16 letters
     * or digits.
     */
    static final Pattern ORIGINAL = Pattern.compile(
            "([0-9][0-9A-Za-z.]{0,31})\\|([1-9][0-9]{0,9})\\|([0-9A-Za-z]{1,16})");

    private ProblemReport() {
    }

    public static final class Facts {
        final String hushVersion;
        final String messengerVersion;
        final long messengerCode;
        final String patchedFrom;
        final String manufacturer;
        final String model;
        final String androidRelease;
        final int sdk;
        final boolean paused;
        final boolean safeMode;
        final List<String> controlsOn;
        final String galleryOutcome;
        final String lastCrash;
        final String notifications;

        public Facts(String hushVersion, String messengerVersion, long messengerCode, String patchedFrom,
                String manufacturer, String model, String androidRelease, int sdk,
                boolean paused, boolean safeMode, List<String> controlsOn) {
            this(hushVersion, messengerVersion, messengerCode, patchedFrom, manufacturer, model,
                    androidRelease, sdk, paused, safeMode, controlsOn, "NOT_USED");
        }

        public Facts(String hushVersion, String messengerVersion, long messengerCode, String patchedFrom,
                String manufacturer, String model, String androidRelease, int sdk,
                boolean paused, boolean safeMode, List<String> controlsOn, String galleryOutcome) {
            this(hushVersion, messengerVersion, messengerCode, patchedFrom, manufacturer, model,
                    androidRelease, sdk, paused, safeMode, controlsOn, galleryOutcome, "");
        }

        public Facts(String hushVersion, String messengerVersion, long messengerCode, String patchedFrom,
                String manufacturer, String model, String androidRelease, int sdk,
                boolean paused, boolean safeMode, List<String> controlsOn, String galleryOutcome,
                String lastCrash) {
            this(hushVersion, messengerVersion, messengerCode, patchedFrom, manufacturer, model,
                    androidRelease, sdk, paused, safeMode, controlsOn, galleryOutcome, lastCrash, "");
        }

        public Facts(String hushVersion, String messengerVersion, long messengerCode, String patchedFrom,
                String manufacturer, String model, String androidRelease, int sdk,
                boolean paused, boolean safeMode, List<String> controlsOn, String galleryOutcome,
                String lastCrash, String notifications) {
            this.hushVersion = clean(hushVersion);
            this.messengerVersion = clean(messengerVersion);
            this.messengerCode = messengerCode;
            this.patchedFrom = clean(patchedFrom);
            this.manufacturer = clean(manufacturer);
            this.model = clean(model);
            this.androidRelease = clean(androidRelease);
            this.sdk = sdk;
            this.paused = paused;
            this.safeMode = safeMode;
            // Each control is cleaned, blank entries are dropped, and the result is copied into a
            // new list. Later changes to the caller's list therefore cannot change the report.
            java.util.ArrayList<String> kept = new java.util.ArrayList<>();
            if (controlsOn != null) {
                for (String control : controlsOn) {
                    if (!clean(control).isEmpty()) {
                        kept.add(clean(control));
                    }
                }
            }
            this.controlsOn = Collections.unmodifiableList(kept);
            this.galleryOutcome = galleryCategory(galleryOutcome);
            this.lastCrash = LastCrash.clean(lastCrash);
            this.notifications = clean(notifications, MAX_NOTIFICATIONS);
        }
    }

    public static String encode(String value) {
        try {
            // URLEncoder uses form encoding and turns spaces into "+", so each "+" is replaced
            // with %20 to keep spaces in the body. A literal plus sign has already become %2B and
            // is not touched. UTF-8 support is required on every Java platform, so the catch
            // branch cannot run.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    public static String clean(String value) {
        return clean(value, MAX_FACT);
    }

    static final String CHANNEL_PREFIX = "messenger_orca_";

    static final int MAX_LOWERED = 12;

    private static final java.util.regex.Pattern CHANNEL_ID =
            java.util.regex.Pattern.compile("[A-Za-z0-9_.-]{1,48}");

    /**
     * Each channel entry is read as {id, importance as text}. A null list is treated as having no
     * channels.
     */
    public static String notificationsLine(boolean areNotificationsEnabled, String bubbles,
            Boolean canDrawOverApps, Boolean canUseFullScreenIntent,
            java.util.List<String[]> channels) {
        StringBuilder line = new StringBuilder("Notifications: ");
        line.append(areNotificationsEnabled ? "on" : "off");
        line.append(", chat bubbles ").append(bubbles == null ? "unknown" : bubbles);
        if (canDrawOverApps != null) {
            line.append(", draw over apps ").append(canDrawOverApps ? "yes" : "no");
        }
        if (canUseFullScreenIntent != null) {
            line.append(", full-screen ").append(canUseFullScreenIntent ? "yes" : "no");
        }

        java.util.ArrayList<String> lowered = new java.util.ArrayList<>();
        int popping = 0;
        int unreadable = 0;
        for (String[] channel : channels != null ? channels : java.util.Collections.<String[]>emptyList()) {
            String id = channel[0] == null ? "" : channel[0];
            // The shared prefix is removed so that only the distinguishing part of the id is
            // listed.
            if (id.startsWith(CHANNEL_PREFIX)) {
                id = id.substring(CHANNEL_PREFIX.length());
            }
            int importance = -1;
            // Integer.parseInt throws NumberFormatException on null as well as on non-numeric
            // text, so both cases keep -1 and are counted as unreadable.
            try {
                importance = Integer.parseInt(channel[1]);
            } catch (NumberFormatException ignored) {
            }
            // Ids that are empty after the prefix is removed, longer than 48 characters, or
            // contain other characters are counted but never printed. Importance 4 and up is
            // Android's high level or above.
            if (!CHANNEL_ID.matcher(id).matches() || importance < 0) {
                unreadable++;
            } else if (importance >= 4) {
                popping++;
            } else {
                lowered.add(id + " " + importance);
            }
        }

        // The sort compares the whole "id importance" strings, so the order is alphabetical by id
        // and does not depend on the order of the input. For example, 15 lowered channels show the
        // first 12 and then ", and 3 more".
        java.util.Collections.sort(lowered);
        line.append(", ").append(popping).append(popping == 1 ? " channel" : " channels")
                .append(" can pop up");
        if (lowered.isEmpty()) {
            line.append(", none under high");
        } else {
            line.append(", under high: ");
            int shown = Math.min(lowered.size(), MAX_LOWERED);
            for (int i = 0; i < shown; i++) {
                line.append(i > 0 ? ", " : "").append(lowered.get(i));
            }
            if (lowered.size() > shown) {
                line.append(", and ").append(lowered.size() - shown).append(" more");
            }
        }
        if (unreadable > 0) {
            line.append(", ").append(unreadable).append(" not listed");
        }
        return line.toString();
    }

    /** Collapses control characters and whitespace, then cuts to the limit without splitting a surrogate pair. */
    public static String clean(String value, int maximum) {
        // Control and format characters become spaces first, so the whitespace pass can merge them
        // with any spaces next to them.
        if (value == null) {
            return "";
        }
        String clean = value.replaceAll("[\\p{Cc}\\p{Cf}]+", " ").replaceAll("\\s+", " ").trim();
        if (clean.length() <= maximum) {
            return clean;
        }

        // If the last character that would be kept is the first half of a surrogate pair, the text
        // is cut one character earlier. With maximum 120 and a high surrogate at index 119, 119
        // characters are kept, so no lone half of a pair remains.
        int cut = maximum - 1;
        return clean.substring(0, Character.isHighSurrogate(clean.charAt(cut)) ? cut : maximum);
    }

    static final String NEW_ISSUE = "https://issues.example/NorneVia/issues/new";

    /**
     * Known outcomes pass through unchanged. Null and any other value are stored as NOT_USED,
     * which body() leaves out of the report.
     */
    private static String galleryCategory(String value) {
        if (value == null) {
            return "NOT_USED";
        }
        switch (value) {
            case "SELECTED":
            case "CANCELED":
            case "PICKER_MISSING":
            case "LAUNCH_FAILED":
            case "RESULT_INVALID":
            case "RESULT_TIMEOUT":
            case "RESULT_REVOKED":
            case "RESULT_BUSY":
            case "COMPONENT_MISSING":
                return value;
            default:
                return "NOT_USED";
        }
    }
}
