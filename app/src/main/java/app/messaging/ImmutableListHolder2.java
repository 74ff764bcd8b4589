/*
 * Mutable holder whose list field starts as null under either constructor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder2 {
    public ImmutableList list;

    public ImmutableListHolder2() {
    }

    public ImmutableListHolder2(final int n) {
    }
}
