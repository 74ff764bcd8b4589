package com.facebook.pando;

/**
 * The kinds of field that a node store reads. A holder caches a field under its name and the
 * ordinal of its kind, so one name read as two kinds takes two slots.
 */
public enum FieldType {
    Boolean,
    BooleanList,
    Double,
    DoubleList,
    Presence,
    Int,
    IntList,
    Long,
    LongList,
    Node,
    NodeList,
    String,
    StringList,
    Resolver
}
