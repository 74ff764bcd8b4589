/*
 * Shared singleton with mutable VectorMath and TextLayoutResult slots, both starting null.
 */
package app.messaging;

import androidx.compose.ui.text.TextLayoutResult;

public final class SingletonPairHolder {

    public static final SingletonPairHolder INSTANCE = new SingletonPairHolder();
    public VectorMath vectorMath;
    public TextLayoutResult layoutResult;
}
