/*
 * Produces a CharSequence for a TextSpec, given an Android Context.
 */
package app.messaging;

import android.content.Context;

public interface CharSequenceProvider {
    CharSequence getText(Context context, TextSpec textSpec);
}
