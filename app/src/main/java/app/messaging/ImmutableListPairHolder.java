/*
 * Holds two Guava ImmutableList references side by side, each null until assigned.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImmutableListPairHolder {
    public ImmutableList first;
    public ImmutableList second;
}
