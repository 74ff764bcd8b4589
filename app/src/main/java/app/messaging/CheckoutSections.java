/*
 * Pieces of the checkout sheets (CheckoutSheets): the text check their rows share, a section's
 * header and the row of one payment option. The rows are Material list items; Compose's
 * functions carry mangled JVM names, so the list item and the progress indicator are called
 * through handles. The changed and default ints are the callers' change flags: these
 * composables always run, and a null modifier stands for Modifier.Companion.
 */
package app.messaging;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CheckoutSections {
    /** Unspecified colour (Compose's Color.Unspecified): the text takes the list item's colour. */
    private static final long UNSPECIFIED = 16L;

    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors, tonal, shadow). */
    private static final MethodHandle LIST_ITEM = find(ListItemKt.class, "ListItem-HXNGIdc",
            MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function2.class,
                    Function2.class, Function2.class, ListItemColors.class, float.class, float.class,
                    Composer.class, int.class, int.class));
    /** Defaults of ListItem for its colours and both elevations (bits 6 to 8). */
    private static final int LIST_ITEM_DEFAULTS = 0x40 | 0x80 | 0x100;

    /** The indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    private static final MethodHandle PROGRESS = find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                    Composer.class, int.class, int.class));

    private CheckoutSections() {
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text, or null when it is null or blank, so that a row leaves out an empty part. */
    public static String nonBlank(String text) {
        return text == null || StringsKt.isBlank(text) ? null : text;
    }

    /**
     * A section's header: the icon (a drawable id, 0 for none) before the title, the body under
     * it, and the secondary text, when given, at its end.
     */
    public static void SectionHeader(Composer composer, String title, String body, String secondary, int icon, int changed, int defaults) {
        Function2 leading = icon == 0 ? null : (c, ch) -> {
            Composer iconComposer = (Composer) c;
            IconKt.Icon(PainterResources_androidKt.painterResource(icon, iconComposer, 0), (ColorProducer) null, null,
                    Modifier.Companion, iconComposer, 0, 0);
            return Unit.INSTANCE;
        };
        listItem(composer, Modifier.Companion, textOf(title), null, textOf(nonBlank(body)), leading,
                textOf(nonBlank(secondary)));
    }

    /**
     * The row of one payment option: a radio button showing whether it is selected, the title
     * over the subtitle, the provider above them and the card brand at the end. A tap on the row
     * runs onClick while the option is enabled and eligible; while it loads, a progress
     * indicator stands at the end and the row takes no taps.
     */
    public static void OptionDetailRow(Composer composer, Modifier modifier, String title, String subtitle, String brand, String provider,
            Function0 onClick, int changed, int defaults, boolean selected, boolean enabled, boolean eligible, boolean loading) {
        boolean clickable = enabled && eligible && !loading;
        Modifier rowModifier = Clickables.clickable(modifier != null ? modifier : Modifier.Companion, onClick, clickable);
        Function2 leading = (c, ch) -> {
            // The row takes the click, so the radio button only shows the state (bits 2, 4, 5:
            // modifier, colours and interaction source by default).
            RadioButtonKt.RadioButton(selected, (Function0) null, Modifier.Companion, clickable, (RadioButtonColors) null,
                    (MutableInteractionSource) null, (Composer) c, 0, 0x4 | 0x10 | 0x20);
            return Unit.INSTANCE;
        };
        Function2 trailing = loading ? (c, ch) -> {
            invoke(PROGRESS, Modifier.Companion, UNSPECIFIED, 0f, UNSPECIFIED, 0, (Composer) c, 0, 0x1F);
            return Unit.INSTANCE;
        } : textOf(nonBlank(brand));
        listItem(composer, rowModifier, textOf(title), textOf(nonBlank(provider)), textOf(nonBlank(subtitle)), leading, trailing);
    }

    /** Content that shows the text, or null (no content) for a null text. */
    private static Function2 textOf(String text) {
        if (text == null) {
            return null;
        }
        return (c, ch) -> {
            TextComposable.Text((Composer) c, (TextStyle) null, text, UNSPECIFIED);
            return Unit.INSTANCE;
        };
    }

    private static void listItem(Composer composer, Modifier modifier, Function2 headline, Function2 overline, Function2 supporting,
            Function2 leading, Function2 trailing) {
        invoke(LIST_ITEM, headline != null ? headline : textOf(""), modifier, overline, supporting, leading, trailing, null, 0f, 0f,
                composer, 0, LIST_ITEM_DEFAULTS);
    }

    private static void invoke(MethodHandle handle, Object... args) {
        try {
            handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
