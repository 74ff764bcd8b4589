package app.messaging;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The key a launch resource is cached and resolved under: its name. A name holds only lowercase
 * letters, digits and underscores, and neither starts nor ends with an underscore; the validator
 * tells whether a name is one.
 */
public final class ResourceKey {
    public static final NameValidator validator = new NameValidator();

    public String name;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResourceKey && Objects.equals(name, ((ResourceKey) other).name));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }

    /** Checks resource key names against the rule above. */
    public static final class NameValidator {
        private static final Pattern VALID_NAME = Pattern.compile("[a-z0-9]([a-z0-9_]*[a-z0-9])?");

        public boolean isValidName(String name) {
            return name != null && VALID_NAME.matcher(name).matches();
        }
    }
}
