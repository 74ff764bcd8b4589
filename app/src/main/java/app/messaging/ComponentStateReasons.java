/*
 * Maps a component-state reason to its log name. Values 1, 2, 4, 5 and 6 have their own names, and
 * every other value, including 3, falls to the last name.
 */
package app.messaging;

public abstract class ComponentStateReasons {
    public static String toStateName(Integer num) {
        return num.intValue() == 1 ? "EXPLICIT_COMPONENT_STATE" : num.intValue() == 2 ? "DEFAULT_COMPONENT_STATE" : num.intValue() == 4 ? "APPMANAGER_NOT_INSTALLED" : num.intValue() == 5 ? "FALLBACK_V13_NO_SIM" : num.intValue() == 6 ? "FALLBACK_V13_EU_CANADA" : "FALLBACK_V13_OUTSIDE_EU_CANADA";
    }
}
