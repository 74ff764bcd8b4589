/*
 * loadWithContext takes a kotlin Continuation and returns Object, alongside a getSource string
 * accessor.
 */
package app.messaging;

import android.content.Context;
import kotlin.coroutines.Continuation;

public interface ContextualLoader {
    Object loadWithContext(Context context, LaunchInput launchInput, IntentHolder intentHolder, Continuation continuation);

    String getSource();
}
