/*
 * Three Guava ImmutableList fields; the lists are unmodifiable, but the fields stay reassignable.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/** Three immutable lists */
public final class ImmutableListTriple {
    public ImmutableList firstList;
    public ImmutableList secondList;
    public ImmutableList thirdList;
}
