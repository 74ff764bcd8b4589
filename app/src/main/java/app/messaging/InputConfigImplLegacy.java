/*
 * Below SDK 31: holds the camera InputConfiguration itself, and equality, hash and text are the
 * configuration's.
 */
package app.messaging;

public class InputConfigImplLegacy implements InputConfigImpl {
    public Object configuration;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InputConfigImplLegacy)) {
            return false;
        }
        return configuration.equals(((InputConfigImplLegacy) other).configuration);
    }

    @Override
    public int hashCode() {
        return configuration.hashCode();
    }

    @Override
    public String toString() {
        return configuration.toString();
    }
}
