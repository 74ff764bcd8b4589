/*
 * Wraps a callable so that each call runs inside a named trace section.
 */
package app.messaging;

import java.util.concurrent.Callable;

public abstract class TracingCallables {

    /** The callable's work, traced under name; site tags the section as TraceSection does. */
    public static Callable wrap(String name, Callable callable, int site) {
        return () -> {
            TraceSection.beginSection(name, site);
            try {
                return callable.call();
            } finally {
                TraceSection.endSection(site);
            }
        };
    }
}
