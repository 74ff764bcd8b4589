/*
 * An immutable one-element set holding a single fixed string, created once.
 */
package app.messaging;

import java.util.Collections;
import java.util.Set;

public abstract class SingletonSetHolder2 {
    public static final Set emojiSet = Collections.singleton("\ud83d\udd95");
}
