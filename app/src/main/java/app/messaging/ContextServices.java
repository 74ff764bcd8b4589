package app.messaging;

import android.content.Context;

public final class ContextServices {

    /**
     * Two locators, a Context and a name, all null until assigned.
     */
    public String name;
    public Context context;
    public ServiceLocator7 primaryService;
    public ServiceLocator7 secondaryService;
}
