/*
 * Unsend result listener that ignores both outcomes and only checks that a failure message is
 * non-null.
 */
package app.messaging;

public final class SilentUnsendCallback implements ResultListener8 {
    @Override
    public final void onFailure(final String errorMessage, final boolean isUnexpected) {
        Preconditions2.checkNotNull(errorMessage);
    }

    @Override
    public final void onSuccess() {
    }
}
