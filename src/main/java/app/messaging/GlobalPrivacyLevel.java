/*
 * Copies PrivacyScope.GLOBAL.value into an int constant when this class initializes.
 */
package app.messaging;

public abstract class GlobalPrivacyLevel {
    public static final int globalLevel = PrivacyScope.GLOBAL.value;
}
