package app.messaging;

/**
 * Wraps one PreferenceScreenController in the final field value, set once by the constructor.
 */
public final class PreferenceScreenControllerHolder {

    public final PreferenceScreenController value;

    public PreferenceScreenControllerHolder(PreferenceScreenController preferenceScreenController) {
        this.value = preferenceScreenController;
    }
}
