/*
 * Pairs a context and a DafHolder with four ServiceLocator7 references, all held in public mutable
 * fields, with no behaviour of its own.
 */
package app.messaging;

import android.content.Context;

public final class ServiceLocator10 {
    public Context context;
    public DafHolder actionRegistry;
    public ServiceLocator7 primaryProvider;
    public ServiceLocator7 secondaryProvider;
    public ServiceLocator7 tertiaryProvider;
    public ServiceLocator7 quaternaryProvider;
}
