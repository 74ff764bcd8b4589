package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An IconProvider that must not be used: each of its three methods throws the exception built by
 * CoroutineErrors.createException instead of returning a color or drawable.
 */
public final class NoopIconProvider implements IconProvider {
    public NoopIconProvider() {
    }

    @Override
    public final int getColor(IconType2 colorRequest) {
        // Throwing here, rather than returning a default, makes any call show up at once.
        throw CoroutineErrors.createException("Noop implementation should not be called");
    }

    @Override
    public final int getDefaultColor() {
        throw CoroutineErrors.createException("Noop implementation should not be called");
    }

    @Override
    public final Drawable getIcon(Context context, IconRequest iconRequest) {
        throw CoroutineErrors.createException("Noop implementation should not be called");
    }

    public NoopIconProvider(int i) {
    }
}
