/*
 * Exposes the shared CachedValueHolderBu singleton as a DEFAULT constant.
 */
package app.messaging;

public interface ThemeDefaults
{
    CachedValueHolderBu DEFAULT = CachedValueHolderBu.INSTANCE;
}
