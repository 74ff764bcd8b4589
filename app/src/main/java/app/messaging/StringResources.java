/*
 * Looks up strings in two ways: fixed strings from StringTable11 by index, and Android string
 * resources read through Compose's stringResource and pluralStringResource while a composition
 * runs. Most methods are aliases that forward unchanged to getString, formatArgs, the one- and
 * two-argument formatString or getPluralString, so a change to one of those reaches every alias
 * built on it. The class also fills enum switch tables and holds small helpers for
 * ComponentContext2 and LinkedHashMap. No state is kept between calls.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Static helpers that the app's files share; each does what its name says. */
public final class StringResources {
    /**
     * The private constructor keeps the class from being instantiated, since it holds only
     * statics.
     */
    private StringResources() {
    }

    // The app's fixed strings by index (StringTable11)

    public static String getString(int index) { return StringTable11.getString(index); }
    /**
     * Same lookup as getString(int index): the same index goes to StringTable11 and gives the same
     * string.
     */
    public static String get(int index) { return StringTable11.getString(index); }

    // Strings of the app's resources, read in a composable (Compose's stringResource)

    public static String getString(Composer composer, int resId) { return StringResources_androidKt.stringResource(resId, composer, 0); }
    /**
     * This method and the six aliases after it forward unchanged to getString(composer, resId).
     * stringResource is composable, so they can only be called while composing, with the composer
     * of the running composition.
     */
    public static String get(Composer composer, int resId) { return getString(composer, resId); }
    public static String stringResource(Composer composer, int resId) { return getString(composer, resId); }
    public static String getStringResource(Composer composer, int resId) { return getString(composer, resId); }
    public static String resolveString(Composer composer, int resId) { return getString(composer, resId); }
    public static String resolve(Composer composer, int resId) { return getString(composer, resId); }
    public static String text(Composer composer, int resId) { return getString(composer, resId); }
    public static String string(Composer composer, int resId) { return getString(composer, resId); }

    /** Reads the string, then closes the replace group that the caller's branch opened on group. */
    public static String getStringEndingGroup(Composer composer, Composer group, int resId) {
        // The string is read before endGroup runs, so the read happens while the caller's group is
        // still open.
        String text = getString(composer, resId);
        UiComposerImpl.endGroup(group, false);
        return text;
    }

    /** The string formatted with args. */
    public static String formatArgs(Composer composer, Object[] args, int resId) { return StringResources_androidKt.stringResource(resId, args, composer, 0); }
    /**
     * Alias of formatArgs. The args fill the placeholders by position; for example "%1$s of %2$d"
     * with {"Page", 3} gives "Page of 3".
     */
    public static String formatString(Composer composer, Object[] args, int resId) { return formatArgs(composer, args, resId); }
    public static String getFormattedString(Composer composer, Object[] args, int resId) { return formatArgs(composer, args, resId); }

    /** The string formatted with one argument. */
    public static String formatString(Composer composer, Object arg, int resId) { return formatArgs(composer, new Object[]{arg}, resId); }
    /**
     * This alias and the others through getStringWithArg forward to the one-argument formatString,
     * which wraps arg in a one-element array before formatArgs.
     */
    public static String formatOne(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    public static String getFormattedString(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    public static String getFormatted(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    public static String formattedString(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    public static String formattedStringResource(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    public static String stringResourceWithArg(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    public static String getStringWithArg(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }

    /** The string formatted with two arguments. */
    public static String formatString(Composer composer, Object first, Object second, int resId) { return formatArgs(composer, new Object[]{first, second}, resId); }
    /**
     * The two-argument aliases wrap first and second into {first, second}, so first fills %1$ and
     * second fills %2$.
     */
    public static String formatTwo(Composer composer, Object first, Object second, int resId) { return formatString(composer, first, second, resId); }
    public static String formatStrings(Composer composer, Object first, Object second, int resId) { return formatString(composer, first, second, resId); }
    public static String getStringWithTwoArgs(Composer composer, Object first, Object second, int resId) { return formatString(composer, first, second, resId); }
    public static String getStringWithArgs(Composer composer, Object first, Object second, int resId) { return formatString(composer, first, second, resId); }

    /** The plural form for count, formatted with args. */
    public static String getPluralString(Composer composer, Object[] args, int resId, int count) {
        // count only chooses the plural form. It reaches the text only when it is also in args, so
        // for "%d items" with count 3, args must hold 3 to give "3 items".
        return StringResources_androidKt.pluralStringResource(resId, count, args, composer, 0);
    }

    public static String quantityString(Composer composer, Object[] args, int resId, int count) { return getPluralString(composer, args, resId, count); }
    /**
     * arg becomes the single format argument. Passing the count here as arg fills a "%d" in the
     * chosen plural form.
     */
    public static String getPluralString(Composer composer, Object arg, int resId, int count) { return getPluralString(composer, new Object[]{arg}, resId, count); }

    // The switch tables of enum switches: entry ordinal -> case number, other entries stay 0

    public static void mapOrdinalToOne(Enum value, int[] switchMap) { switchMap[value.ordinal()] = 1; }
    /**
     * switchMap must be longer than the entry's ordinal, or ArrayIndexOutOfBoundsException is
     * thrown. For example, ordinal 4 needs a length of at least 5 and sets switchMap[4] to 2.
     */
    public static void mapOrdinalToTwo(Enum value, int[] switchMap) { switchMap[value.ordinal()] = 2; }
    public static void mapOrdinalToThree(Enum value, int[] switchMap) { switchMap[value.ordinal()] = 3; }

    /**
     * Reads through context.getString rather than through a composer, so it can also be called
     * outside composition.
     */
    public static String resolveString(ComponentContext2 context, int resId) { return context.getString(resId); }

    /**
     * The new map is empty and iterates its keys in the order they were first inserted.
     */
    public static java.util.LinkedHashMap newLinkedHashMap() { return new java.util.LinkedHashMap(); }

    public static String getStringFormat(Composer composer, Object arg, int resId) { return formatString(composer, arg, resId); }
    /**
     * count is formatted as the single argument and does not choose a plural form, unlike
     * getPluralString.
     */
    public static String getCountString(Composer composer, Object count, int resId) { return formatString(composer, count, resId); }
}
