package app.messaging;

/**
 * What its implementers give: label, cache duration, max retries, retry delay, option dis enabled,
 * option f80 enabled, option f8t enabled, option dkf enabled, option dkg enabled, option dkh
 * enabled, option dki enabled, option dkj enabled, option dke enabled, option do9 enabled, option
 * f81 enabled, option f8c enabled, option fkr enabled.
 */
public interface ThreadSettingsConfig {
    String getLabel();

    long getCacheDuration();

    int getMaxRetries();

    int getRetryDelay();

    boolean isOptionDisEnabled();

    boolean isOptionF80Enabled();

    boolean isOptionF8tEnabled();

    boolean isOptionDkfEnabled();

    boolean isOptionDkgEnabled();

    boolean isOptionDkhEnabled();

    boolean isOptionDkiEnabled();

    boolean isOptionDkjEnabled();

    boolean isOptionDkeEnabled();

    boolean isOptionDo9Enabled();

    boolean isOptionF81Enabled();

    boolean isOptionF8cEnabled();

    boolean isOptionFkrEnabled();
}
