/*
 * Immutable pair of a name string and the one-argument function it labels.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class NamedMapper {
    public final Function1 mapper;
    public final String name;

    public NamedMapper(String str, Function1 function1) {
        this.name = str;
        this.mapper = function1;
    }
}
