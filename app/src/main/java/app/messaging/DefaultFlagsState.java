/*
 * Mutable flag state whose default is flagA true, flagB and flagC false, count 0 and an empty
 * immutable list. The no-argument constructor and createDefault both produce that default. The int
 * constructor sets nothing, leaving every field at the Java defaults, so flagA is false and
 * emptyList is null until assigned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

public final class DefaultFlagsState extends DataClassSuper {
    public int count;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public ImmutableList emptyList;

    public DefaultFlagsState() {
        super(0);
        ImmutableList of = ImmutableList.of();
        this.flagA = true;
        this.emptyList = of;
        this.flagB = false;
        this.count = 0;
        this.flagC = false;
    }

    @NeverInline
    public static DefaultFlagsState createDefault() {
        ImmutableList of = ImmutableList.of();
        DefaultFlagsState defaultFlagsState = new DefaultFlagsState(0);
        defaultFlagsState.flagA = true;
        defaultFlagsState.emptyList = of;
        defaultFlagsState.flagB = false;
        defaultFlagsState.count = 0;
        defaultFlagsState.flagC = false;
        return defaultFlagsState;
    }

    public DefaultFlagsState(int marker) {
        super(0);
    }
}
