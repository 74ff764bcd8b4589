/*
 * MfaConfig that answers every query with a constant and touches no configuration: false for each
 * boolean, an empty string for each string, and zero for the int and the long.
 */
package app.messaging;

public final class NoOpMessagingFlags implements MfaConfig {
    @Override
    public boolean isAudioEnabled() {
        return false;
    }

    @Override
    public boolean isDarkMode() {
        return false;
    }

    /**
     * False here, although the session-backed version hard-codes true, so switching
     * implementations flips this value without any config change.
     */
    @Override
    public boolean isExperimentA() {
        return false;
    }

    @Override
    public boolean isExperimentB() {
        return false;
    }

    @Override
    public boolean isExperimentC() {
        return false;
    }

    @Override
    public boolean isExperimentD() {
        return false;
    }

    @Override
    public boolean isExperimentE() {
        return false;
    }

    @Override
    public boolean isExperimentF() {
        return false;
    }

    @Override
    public boolean isExperimentG() {
        return false;
    }

    @Override
    public boolean isExperimentH() {
        return false;
    }

    @Override
    public boolean isExperimentI() {
        return false;
    }

    @Override
    public boolean isExperimentJ() {
        return false;
    }

    @Override
    public boolean isExperimentK() {
        return false;
    }

    @Override
    public String getStringA() {
        return "";
    }

    @Override
    public int getIntValue() {
        // Zero, against the fixed 12 of SessionMessagingFlags.
        int result = 0;
        return result;
    }

    @Override
    public String getStringB() {
        // The string getters return an empty string rather than null, so callers never get null
        // from this implementation.
        return "";
    }

    @Override
    public long getLongValue() {
        long result = 0;
        return result;
    }

    @Override
    public String getStringC() {
        return "";
    }

    @Override
    public String getStringD() {
        return "";
    }

    @Override
    public String getStringE() {
        return "";
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
