/*
 * Immutable pairing of a name and an integer code, set once in the constructor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class NamedCode {
    public final String name;
    public final int code;
    
    @NeverInline
    public NamedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
