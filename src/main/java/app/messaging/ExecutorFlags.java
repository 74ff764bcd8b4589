/*
 * Groups CheckoutHolder and CheckoutSession models, an Executor and two booleans that default to
 * false.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorFlags {
    public CheckoutHolder model;

    public CheckoutSession model2;

    public Executor executor;

    public boolean enabled;

    public boolean active;
}
