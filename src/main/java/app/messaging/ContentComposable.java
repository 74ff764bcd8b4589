/*
 * A view that IconButtonComposable implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

public interface ContentComposable {
    void Content(Composer composer, int i);
}
