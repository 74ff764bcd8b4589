/*
 * A config (SettingsState5's SIM AI inference config) that holds one long value, on top of the
 * IntBoxed code and extra. Two configs are equal when all three values are.
 */
package app.messaging;

import java.util.Objects;

public final class LongConfig extends IntBoxed {
    public long value;

    public LongConfig(long value) {
        this.value = value;
    }

    /** Sets the IntBoxed extra and code; value stays 0 until it is assigned. */
    public LongConfig(Integer extra, int code) {
        this.extra = extra;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongConfig)) {
            return false;
        }
        LongConfig that = (LongConfig) other;
        return value == that.value && code == that.code && Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, code, extra);
    }
}
