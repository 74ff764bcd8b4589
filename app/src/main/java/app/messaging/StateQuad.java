/*
 * Holds four Compose mutable states; writes through them go to Compose state, while the fields
 * themselves are plain.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public final class StateQuad {
   public MutableState first;
   public MutableState second;
   public MutableState third;
   public MutableState fourth;
}
