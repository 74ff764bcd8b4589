/*
 * Opens an imagine sheet from an intent. If ImaginePromptLauncher.canHandle accepts the prompt
 * text, it launches through that launcher; otherwise it uses ImagineSheetLauncher. Both get the
 * same context, session, entry point, str, prompt and fixed "m4a" and "imagine_intent_sheet"
 * arguments.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ImagineIntentLauncher implements IntentLauncher2 {
    public ImagineIntentLauncher() {
    }

    public static final void openImagineIntentSheet(Context context, ImagineEntryPoint entryPoint, TitleProvider titleProvider, String str, String promptText) {
        boolean isDesignSystemEnabled = ImaginePromptLauncher.canHandle(promptText);
        // titleProvider must really be an FbUserSession, or this cast throws ClassCastException.
        FbUserSession fbUserSession = (FbUserSession) titleProvider;

        if (isDesignSystemEnabled) {
            ImaginePromptLauncher.launch(context, fbUserSession, entryPoint, null, "m4a", str, "imagine_intent_sheet", null, promptText);
        } else {
            ImagineSheetLauncher.launch(context, fbUserSession, entryPoint, null, "m4a", str, "imagine_intent_sheet", null, promptText, null);
        }
    }

    public ImagineIntentLauncher(int i) {
    }
}
