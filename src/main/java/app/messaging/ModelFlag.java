/*
 * Groups a FlowCollector4, an ActionFlow and an enabled flag.
 */
package app.messaging;

public final class ModelFlag {
    public FlowCollector4 model;

    public ActionFlow config;

    public boolean enabled;
}
