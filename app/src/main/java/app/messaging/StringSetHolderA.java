/*
 * A set holding the string forms of QuicksnapSource's default and alternate sources, built once.
 */
package app.messaging;

import java.util.Set;

public abstract class StringSetHolderA {
    public static final Set values = SetFactory2.setOf(QuicksnapSource.DEFAULT_SOURCE.toString(), QuicksnapSource.ALTERNATE_SOURCE.toString());
}
