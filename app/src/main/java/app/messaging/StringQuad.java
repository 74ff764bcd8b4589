/*
 * Immutable bundle of a MessageSetup and three strings; the setup comes first in the constructor,
 * although the strings are declared first.
 */
package app.messaging;

public final class StringQuad {
    public final String first;
    public final String second;
    public final String third;
    public final MessageSetup setup;
    public StringQuad(MessageSetup messageSetup, String string, String string2, String string3) {
        this.setup = messageSetup;
        this.first = string;
        this.second = string2;
        this.third = string3;
    }
}
