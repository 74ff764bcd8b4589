package app.nornevia.extension;

import app.messaging.IconType;
import app.messaging.IconFactory;
import app.messaging.ToolbarButtonModel;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.function.Function;

/**
 * The button that opens the message log, placed in the row of chat buttons.
 * <p>
 * Off by default and user-chosen.
 */
public final class MessageLogButton {

    private MessageLogButton() {
    }

    /**
     * The settings' keys, the button's id, which our click hook recognises, and the id of the
     * button ours goes before.
     */
    static final String KEY = "message_log_button", MENU_KEY = "message_log_menu_row",
        ID = "HushMessageLog", COMPOSER = "ComposerButton";

    /** Adds the button to a row of buttons, when it is turned on. */
    public static void add(List<Object> buttons, Context context, Object viewerContext) {
        try {
            // Any of these leaves the row exactly as it was.
            if (buttons == null || context == null || !shown()) {
                return;
            }

            var button = button(context, viewerContext, label(context));
            if (button == null) {
                return;
            }

            // Only toolbar button models can be recognised as the composer button.
            place(buttons, button, MessageLogButton::buttonId);
        } catch (Throwable ex) {
            Settings.hookFailed("message_log", "Can't add the message log button", ex);
        }
    }

    /** Opens the log when the clicked button is ours; true if the click was consumed. */
    public static boolean clicked(View anyView, String id) {
        // Any other id, or no view, passes the click on untouched.
        if (!ID.equals(id) || anyView == null) {
            return false;
        }
        open(anyView.getContext());
        return true;   // our button's id; the caller consumes the click
    }

    /** Whether the log is also offered as a row in the menu. */
    public static boolean inMenu() {
        var it = Settings.preferences;
        // Off by default, and off while preferences aren't loaded.
        return Settings.wouldUse("message_log") && it != null && it.getBoolean(MENU_KEY, false);
    }

    /** The button's caption. */
    public static String label(Context context) {
        return new SettingsText(context).get("message_log_title");
    }

    /** Opens the settings screen at the message log. */
    public static void open(Context context) {
        try {
            context.startActivity(HostScreens.intentFor(context, "settings")
                .putExtra("hush_open_message_log", true));
        } catch (Throwable ex) {
            Settings.hookFailed("message_log", "Can't open the message log", ex);
        }
    }

    /**
     * Puts the button just before the composer button if there is one, else before the first
     * empty slot, else at the end.
     */
    public static void place(List<Object> buttons, Object mine, Function<Object, String> nameOf) {
        // A, empty, ComposerButton puts ours at 2; A, empty, B at 1; A, B at the end.
        int at = buttons.size();
        for (int i = 0; i < buttons.size(); i++) {
            var ours = buttons.get(i);
            if (ours == null) {
                // The earliest empty slot holds unless a composer button turns up later, which
                // wins.
                at = Math.min(at, i);
            } else if (COMPOSER.equals(nameOf.apply(ours))) {
                at = i;
                break;
            }
        }

        buttons.add(at, mine);
    }

    public static boolean shown() {
        var it = Settings.preferences;
        return Settings.wouldUse("message_log") && it != null && it.getBoolean(KEY, false);
    }

    /** A button with a clock icon for a signed-in session, or null without one. */
    public static Object button(Context context, Object viewerContext, String label) {
        // Without a signed-in session no icon can be made, so there is no button.
        if (!(viewerContext instanceof FbUserSession session)) {
            return null;
        }
        var clock = IconFactory.create(context, session, IconType.CLOCK);
        // ID is what clicked matches; the other slots are left null.
        return new ToolbarButtonModel(null, null, clock, null, null, null, label, ID, false);
    }

    /** The id of a button model, or null if it isn't one. */
    public static String buttonId(Object model) {
        return model instanceof ToolbarButtonModel toolbar ? toolbar.id : null;
    }

}
