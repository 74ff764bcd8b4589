package app.messaging;

import java.util.concurrent.Executor;

public final class ServiceExecutor {

    /**
     * Three locators declared primary, tertiary, secondary; all start null.
     */
    public Executor executor;
    public ServiceLocator7 primaryService;
    public ServiceLocator7 tertiaryService;
    public ServiceLocator7 secondaryService;
}
