/*
 * Holds seven values set once by the constructor in declaration order; every field is final, so a
 * FusData never changes after it is built.
 */
package app.messaging;

/**
 * Seven fields that FusEqualityChecker compares one by one.
 */
public final class FusData {
    public final String name;
    public final String uri;
    public final String label;
    public final boolean flagA;
    public final boolean flagB;
    public final String tag;
    public final Object extra;

    /**
     * Arguments map to fields by position only, so swapping the adjacent String or boolean
     * arguments at a call site still compiles.
     */
    public FusData(String name, String uri, String label, boolean flagA, boolean flagB, String tag, Object extra) {
        this.name = name;
        this.uri = uri;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.tag = tag;
        this.extra = extra;
    }
}
