package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the patch part of a VersionTriple2, boxed so that VersionTriple2.compareVersion can compare
 * it as a Comparable.
 */
public final class VersionPatchSelector extends Lambda implements Function1 {
    public static final VersionPatchSelector INSTANCE = new VersionPatchSelector();

    public VersionPatchSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(((VersionTriple2) obj).patch);
    }
}
