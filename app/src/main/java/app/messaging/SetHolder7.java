package app.messaging;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class SetHolder7 {
    public static final java.util.Set names;

    static {
        // Reading the factory initializes WebViewFactoryHolder; duplicate names collapse into one
        // entry.
        List list = Arrays.asList(WebViewFactoryHolder.factory.getFeatureNames());
        names = new HashSet<>(list);
    }
}
