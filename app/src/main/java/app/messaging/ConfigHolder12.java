/*
 * Fetches two ServiceLocator7 values from ServiceLocator8 by numeric id at construction; the
 * IntHolder8 listener starts null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigHolder12 {
    public final ServiceLocator7 configFlagA = ServiceLocator8.get(180432);
    public final ServiceLocator7 configFlagB = ServiceLocator8.get(244);
    public IntHolder8 listener;

    @NeverInline
    public ConfigHolder12() {
    }
}
