/*
 * A set of up to five settings values. Bit i of unsetMask marks value i as not given, so it
 * stays null and the reader takes its own default for it; DefaultConfigs builds the set with
 * every value left unset.
 */
package app.messaging;

public final class ConfigValues {
    public final Object[] values;
    public final int unsetMask;

    public ConfigValues(Object first, Object second, Object third, Object fourth, Object fifth, int unsetMask) {
        Object[] given = {first, second, third, fourth, fifth};
        for (int i = 0; i < given.length; i++) {
            if ((unsetMask & (1 << i)) != 0) {
                given[i] = null;
            }
        }
        this.values = given;
        this.unsetMask = unsetMask;
    }
}
