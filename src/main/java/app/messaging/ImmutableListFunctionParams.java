/*
 * Immutable holder for a ComposerSurface, a StatusProvider, an IntAccessor, a Guava ImmutableList
 * and a no-argument Kotlin function, reported as always enabled.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;

public final class ImmutableListFunctionParams implements EnabledProvider {
    /**
     * Guava's ImmutableList, so its contents cannot change after construction.
     */
    public final ImmutableList list;
    public final StatusProvider statusProvider;
    public final IntAccessor intAccessor;
    public final ComposerSurface composerSurface;
    public final Function0 function;

    /**
     * The surface arrives as helper and is stored in composerSurface; the function comes last.
     */
    public ImmutableListFunctionParams(ComposerSurface helper, StatusProvider statusProvider, IntAccessor intAccessor, ImmutableList list, Function0 function0) {
        this.list = list;
        this.statusProvider = statusProvider;
        this.intAccessor = intAccessor;
        this.composerSurface = helper;
        this.function = function0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
