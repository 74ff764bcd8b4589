/*
 * Re-exposes ThreadDefaults.DEFAULT as an interface constant named DEFAULT.
 */
package app.messaging;

public interface ConstantsHolder {
    ThreadDefaults DEFAULT = ThreadDefaults.DEFAULT;
}
