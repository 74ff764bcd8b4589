/*
 * A value in its encoded text form, stamped with the version of the cache it was stored under
 * (SharedPreferencesImpl keeps one for each encoded key); a Codec hands one out from encode.
 */
package app.messaging;

public final class EncodedValue {
    public final String value;
    public final long version;

    public EncodedValue(String value, long version) {
        this.value = value;
        this.version = version;
    }
}
