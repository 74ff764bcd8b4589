/*
 * Holds two Compose MutableState objects and a plain String text.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public final class ComposeState2 {
    public MutableState first;

    public MutableState second;

    public String text;
}
