/*
 * Declares read-only configuration: audio and dark-mode switches, eleven lettered experiment
 * flags, five string values, one int, one long and an isReady check.
 */
package app.messaging;

public interface MfaConfig {
    boolean isAudioEnabled();

    boolean isDarkMode();

    boolean isExperimentA();

    boolean isExperimentB();

    boolean isExperimentC();

    boolean isExperimentD();

    boolean isExperimentE();

    boolean isExperimentF();

    boolean isExperimentG();

    boolean isExperimentH();

    boolean isExperimentI();

    boolean isExperimentJ();

    boolean isExperimentK();

    String getStringA();

    int getIntValue();

    String getStringB();

    long getLongValue();

    String getStringC();

    String getStringD();

    String getStringE();

    boolean isReady();
}
