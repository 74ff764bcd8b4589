/*
 * Steps that the component builders share.
 */
package app.messaging;

import java.util.BitSet;

public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /**
     * Checks that every required prop named in names is marked in setProps, then marks the
     * builder as built: it throws when a prop is missing or the builder was built before.
     */
    public static void validateAndFinish(ComponentBuilder4 builder, BitSet setProps, String[] names) {
        ComponentBuilder4.checkSet(setProps, names, names.length);
        builder.finishBuild();
    }
}
