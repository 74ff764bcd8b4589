/*
 * Holds one shared LogTag built from a fixed tag string at class load.
 */
package app.messaging;

public abstract class PhoneskyVerificationLogTag {
    public static final LogTag logTag = new LogTag("PhoneskyVerificationUtils");;
}
