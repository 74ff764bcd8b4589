/*
 * A boolean flag data class. The no-argument constructor yields false, while every call to the
 * boolean constructor yields true. Equality and hash both derive from enabled.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class FlagDataClass
        extends DataClassSuper
        implements SendMetadataResult {

    /**
     * The shared default comes from DefaultFlagFactory rather than from either constructor here.
     */
    public static final ComposerSpec DEFAULT_INSTANCE = DefaultFlagFactory.INSTANCE;

    public final boolean enabled;

    public FlagDataClass() {
        super(0);
        enabled = false;
    }

    // The argument is ignored; this constructor always sets the flag
    @NeverInline
    public FlagDataClass(boolean enabled) {
        super(0);
        this.enabled = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FlagDataClass)
                    || enabled != ((FlagDataClass) other).enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(enabled);
    }
}
