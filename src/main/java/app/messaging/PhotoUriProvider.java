package app.messaging;

import android.net.Uri;

/**
 * Resolves a photo's URI, falling back to the fallback URI when the primary one maps to an empty string.
 */
public final class PhotoUriProvider implements UriSupplier {
    public final PhotoMessageComponent2 owner;

    public PhotoUriProvider(PhotoMessageComponent2 owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        PhotoMessageComponent2 idx = this.owner;

        ActionParams ideasTabModuleClickTask = idx.textProvider;

        // Only an empty wrapped uri triggers the fallback, and the fallback result is used even if
        // it is also empty.
        String wrappedUri = ideasTabModuleClickTask.wrap(idx.uri);
        if (wrappedUri.length() == 0)
            wrappedUri = ideasTabModuleClickTask.wrap(idx.fallbackUri);

        Preconditions2.checkNotNullResult(wrappedUri);
        Uri parsed = null;

        // These two exception types are swallowed, which leaves parsed null for the check below.
        try {
            parsed = UriParser2.parse(wrappedUri);
        } catch (SecurityException | UnsupportedOperationException e) {
            // Ignore
        }

        Preconditions2.checkNotNull(parsed);
        return parsed;
    }
}
