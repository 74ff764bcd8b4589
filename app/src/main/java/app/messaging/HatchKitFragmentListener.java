package app.messaging;

/**
 * A fragment shown in a HatchKit sheet that may take the back action itself. handleBackAction
 * answers whether it did; a fragment that doesn't override it leaves the back action to the sheet.
 */
public interface HatchKitFragmentListener {
    default boolean handleBackAction() {
        return false;
    }
}
