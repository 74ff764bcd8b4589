package app.messaging;

import android.os.BaseBundle;

import java.util.List;
import java.util.Objects;

/**
 * Static helpers that the app's files share; each does what its name says. The toString helpers
 * write "label=value" segments the way data classes print; the hash helpers fold an int-backed
 * enum (its name and raw code) into the 31-based chains of hashCode().
 */
public final class BundleReader {
    private BundleReader() {
    }

    // toString: the segments a data class prints, the last one closing the parenthesis

    /** Writes the label and value and closes the parenthesis; the finished string is returned. */
    public static String appendIntField(String label, StringBuilder sb, int value) {
        sb.append(label);
        sb.append(value);
        sb.append(')');
        return sb.toString();
    }

    public static void appendFieldPair(String label, String title, String subtitle, StringBuilder sb) {
        sb.append(label).append(title).append(", subtitle=").append(subtitle);
    }

    public static void appendUriFields(String label, String uri, String subtitle, StringBuilder sb) {
        sb.append(label).append(uri).append(", subtitle=").append(subtitle);
    }

    public static void appendDeeplinkFields(String label, String deeplink, String fallbackUrl, StringBuilder sb) {
        sb.append(label).append(deeplink).append(", fallbackUrl=").append(fallbackUrl);
    }

    public static void appendDisplayName(StringBuilder sb, String displayName) {
        sb.append(", displayName=").append(displayName);
    }

    // hashCode: an enum-like value hashes as its name's hash plus its raw code

    private static int named(String name, int code) { return Objects.hashCode(name) + code; }

    public static int combineStringHash(String name, int code) { return named(name, code); }
    public static int combineNameHash(String name, Integer code) { return named(name, code); }
    /** Starts a chain: the value's hash, scaled for the field that follows. */
    public static int enumHash(String name, int code) { return named(name, code) * 31; }
    public static int hashNamedCode(String name, int code) { return named(name, code) * 31; }
    public static int scaledNameHash(String name, int code) { return named(name, code) * 31; }
    public static int hashStringWithSeed(String name, int code) { return named(name, code) * 31; }
    /** Folds the value onto hash, the way each later field of a chain is folded. */
    public static int combineNamed(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int hashStringAndInt(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int hashStringIntSeed(String name, Integer code, int hash) { return 31 * hash + named(name, code); }
    /** Adds the value to the seed so far and scales the sum for the field that follows. */
    public static int hashNameAndCode(String name, int code, int seed) { return (seed + named(name, code)) * 31; }
    /** Folds the value onto hash and scales the result for the field that follows. */
    public static int hashStatus(String name, int code, int hash) { return (31 * hash + named(name, code)) * 31; }
    public static int hashOf(String name, int code, int hash) { return 31 * hash + named(name, code); }

    public static void appendTwoFields(String label, String name, String subtitle, StringBuilder sb) {
        sb.append(label).append(name).append(", subtitle=").append(subtitle);
    }

    public static void appendDisplayFields(String label, String displayName, String handle, StringBuilder sb) {
        sb.append(label).append(displayName).append(", handle=").append(handle);
    }

    /** The verified flag, avatar URL, tags and category, then the label of the related posts. */
    public static void appendPostFields(Boolean isVerified, List tags, SocialEntityFacepile category, String avatarUrl, StringBuilder sb) {
        sb.append(", isVerified=").append(isVerified).append(", avatarUrl=").append(avatarUrl)
                .append(", tags=").append(tags).append(", category=").append(category)
                .append(", relatedPosts=");
    }

    public static void appendEntityFields(String label, String name, String displayName, StringBuilder sb) {
        sb.append(label).append(name).append(", entityDisplayName=").append(displayName);
    }

    public static void appendImageDimensions(String altText, String caption, StringBuilder sb, float width, float height) {
        sb.append(", altText=").append(altText).append(", caption=").append(caption)
                .append(", width=").append(width).append(", height=").append(height);
    }

    public static int namedOrdinalHash(String name, int code) { return named(name, code); }
    public static int hashLabelOrdinal(String name, int code) { return named(name, code); }
    public static int hashStringWithInt(String name, int code) { return named(name, code); }
    public static int hashNamed(String name, int code) { return named(name, code); }
    public static int readNamedInt(String name, int code) { return named(name, code); }
    public static int seededNamedOrdinalHash(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int hashLabelOrdinalSeeded(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int combinedStringHash(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int hashMedia(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int hashChoice(String name, int code, int hash) { return 31 * hash + named(name, code); }
    public static int readNamedIntWith(String name, int code, int hash) { return 31 * hash + named(name, code); }

    // Bundles

    public static String getString(BaseBundle bundle, String key) { return bundle.getString(key); }
    public static String getStringValue(BaseBundle bundle, String key) { return bundle.getString(key); }
    public static String readString(BaseBundle bundle, String key) { return bundle.getString(key); }

    // The views that fragments host their components in

    public static com.facebook.litho.LithoView createLithoView(android.content.Context context, android.view.ViewGroup parent) {
        return new com.facebook.litho.LithoView(context);
    }
    /** A dimension resource in pixels, packed as ComponentContext2.px does. */
    public static long getDimensionAsLong(android.content.res.Resources resources, int resId) {
        return ComponentContext2.px(resources.getDimensionPixelSize(resId));
    }

    /** Hands task to handle; when the handle refuses it, both of the task's futures are cancelled. */
    public static boolean scheduleOrCancel(com.facebook.msys.mca.MailboxFutureImpl future, com.facebook.msys.mca.MailboxFutureImpl future2, MailboxApiHandle handle, com.facebook.msys.mca.MailboxCallback task) {
        boolean taken = handle.dispatch(task);
        if (!taken) {
            future.cancel(false);
            future2.cancel(false);
        }
        return taken;
    }

    /** Opens the trace section of a fragment's view inflation; the token closes it again. */
    public static int startInflateTrace(android.view.LayoutInflater inflater, int siteId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        return TraceLogger2.startTrace(siteId);
    }

    /** How far the pointer has moved from where the gesture started (the start is in holder). */
    public static float delta(AnimatorController start, float raw) {
        return raw - ((Number) start.value).floatValue();
    }

    /** Logs key=value together with the extra pair as the event's parameters. */
    public static void putEventParams(AnalyticsLogger5 logger, String key, String value, Pair2<String, String> extra) {
        logger.putParams(MapFactory2.mapOf(Pair2.of(key, value), extra));
    }

    /** Gives the text its colour scheme and its text from a string resource. */
    public static void applySchemeAndText(com.facebook.mig.scheme.interfaces.MigColorScheme colorScheme, ButtonAccessibilityBuilder builder, int textRes) {
        builder.setColorScheme(colorScheme);
        builder.setText(textRes);
    }

    /** A state flow that starts at initialState. */
    public static kotlinx.coroutines.flow.MutableStateFlow newStateFlow(Object initialState) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
    }

    /** The LithoView that a fragment hosts its components in, made in the fragment's context. */
    public static com.facebook.litho.LithoView newLithoView(androidx.fragment.app.Fragment fragment) {
        return new com.facebook.litho.LithoView(fragment.requireContext());
    }
}
