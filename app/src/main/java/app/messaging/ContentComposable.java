package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * What IconButtonComposable implements: Content.
 */
public interface ContentComposable {
    void Content(Composer composer, int i);
}
