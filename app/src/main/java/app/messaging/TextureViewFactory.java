/*
 * Creates a TextureView, given a boolean flag.
 */
package app.messaging;

import android.view.TextureView;

public interface TextureViewFactory {
    TextureView create(boolean createPlaceholder);
}
