/*
 * Derives a String from a BottomSheetConfig2; one abstract method.
 */
package app.messaging;

public interface KeyProvider3 {
    String getKey(BottomSheetConfig2 bottomSheetConfig2);
}
