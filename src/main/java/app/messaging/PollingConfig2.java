package app.messaging;

/**
 * Base polling settings; retries starts at 1000 and timeout at PollingDefaults.DEFAULT_TIMEOUT.
 */
public abstract class PollingConfig2 {

    public String token;

    public String url;

    public int retries = 1000;

    public int interval;

    public long timeout = PollingDefaults.DEFAULT_TIMEOUT;

    public long lastPoll;
}
