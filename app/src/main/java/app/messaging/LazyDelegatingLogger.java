/*
 * Forwards image tracking and custom event calls to one ImageTracker fetched from ServiceLocator3
 * on first use. Each method null-checks its required arguments, then calls hasDelegate, which
 * resolves the delegate at most once and reports whether one exists. When none exists the call is
 * dropped, and isEnabled answers false. After hasDelegate the delegate field is read again and
 * tested for null before each call. The same object serves as both ImageTracker and
 * CustomEventLogger.
 */
package app.messaging;

import java.util.Map;

public final class LazyDelegatingLogger implements ImageTracker {
    /**
     * Null either before resolution or when the locator returned nothing; delegateResolved tells
     * the two cases apart.
     */
    public ImageTracker delegate;
    /**
     * Once true it stays true, so a missing delegate is not looked up again for this instance.
     */
    public boolean delegateResolved;

    /**
     * The int arguments of the other constructors are ignored, so all three build the same
     * unresolved logger.
     */
    public LazyDelegatingLogger() {}

    public LazyDelegatingLogger(int i) {}

    public LazyDelegatingLogger(int i, int i1) {}

    // Resolves the delegate once, on first use
    private final boolean hasDelegate() {
        if (!this.delegateResolved) {
            // The flag is checked once without the lock and again inside it, so the lookup runs
            // once even when several threads make the first call together.
            synchronized (this) {
                if (!this.delegateResolved) {
                    this.delegate = (ImageTracker) ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 180317);
                    this.delegateResolved = true;
                }
            }
        }
        return this.delegate != null;
    }

    @Override
    public final void logCustomEvent(String str, String str2, String str3) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        Preconditions2.checkParameterIsNotNull(str2, 1);
        Preconditions2.checkParameterIsNotNull(str3, 2);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                listener.logCustomEvent(str, str2, str3);
            }
        }
    }

    @Override
    public final void logCustomEventWithExtras(String str, String str2, Map map) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        Preconditions2.checkParameterIsNotNull(str2, 1);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                listener.logCustomEventWithExtras(str, str2, map);
            }
        }
    }

    @Override
    public final void logCustomError(String str, String str2, Throwable th, Map map) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        Preconditions2.checkParameterIsNotNull(str2, 1);
        Preconditions2.checkParameterIsNotNull(th, 2);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                listener.logCustomError(str, str2, th, map);
            }
        }
    }

    @Override
    public final void logCustomMetrics(String str, String str2, Map map) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        Preconditions2.checkParameterIsNotNull(str2, 1);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                listener.logCustomMetrics(str, str2, map);
            }
        }
    }

    @Override
    public final void logCustomStatus(String str, String str2) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        Preconditions2.checkParameterIsNotNull(str2, 1);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                listener.logCustomStatus(str, str2);
            }
        }
    }

    @Override
    public final void onRequestCompleted(String str) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        if (hasDelegate()) {
            ImageTracker imageTracker = this.delegate;
            if (imageTracker != null) {
                imageTracker.onRequestCompleted(str);
            }
        }
    }

    @Override
    public final void onRequestError(CacheKeyHelper imageRequest, String str, Throwable th, boolean z) {
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        Preconditions2.checkParameterIsNotNull(str, 1);
        Preconditions2.checkParameterIsNotNull(th, 2);
        if (hasDelegate()) {
            ImageTracker imageTracker = this.delegate;
            if (imageTracker != null) {
                imageTracker.onRequestError(imageRequest, str, th, z);
            }
        }
    }

    @Override
    public final void onRequestStarted(CacheKeyHelper imageRequest, Object obj, String str, boolean z) {
        // Unlike the other callbacks, obj is checked here as well, so a null second argument fails
        // before any delegate lookup.
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        Preconditions2.checkParameterIsNotNull(obj, 1);
        Preconditions2.checkParameterIsNotNull(str, 2);
        if (hasDelegate()) {
            ImageTracker imageTracker = this.delegate;
            if (imageTracker != null) {
                imageTracker.onRequestStarted(imageRequest, obj, str, z);
            }
        }
    }

    @Override
    public final void onRequestSucceeded(CacheKeyHelper imageRequest, String str, boolean z) {
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        Preconditions2.checkParameterIsNotNull(str, 1);
        if (hasDelegate()) {
            ImageTracker imageTracker = this.delegate;
            if (imageTracker != null) {
                imageTracker.onRequestSucceeded(imageRequest, str, z);
            }
        }
    }

    @Override
    public final void logBooleanEvent(String str, String str2, boolean z) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        Preconditions2.checkParameterIsNotNull(str2, 1);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                listener.logBooleanEvent(str, str2, z);
            }
        }
    }

    @Override
    public final boolean isEnabled(String str) {
        Preconditions2.checkParameterIsNotNull(str, 0);
        if (hasDelegate()) {
            CustomEventLogger listener = this.delegate;
            if (listener != null) {
                boolean z = listener.isEnabled(str);
                return z;
            }
        }
        // Reported when no delegate was found.
        boolean z2 = false;
        return z2;
    }
}
