/*
 * Groups a TitleProvider, a destination object and a WeakReference whose referent can be
 * garbage-collected, so its get() may return null.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointDestination;

import java.lang.ref.WeakReference;

public final class DestinationRef {
    public TitleProvider model;

    public MetaSubsEntrypointDestination destination;

    public WeakReference reference;
}
