/*
 * The value types that LongToMappedTypeMap keys by their negative type ids: ints, floats and
 * strings, single or as lists.
 */
package app.messaging;

public enum MappedType {
    MAPPED_INT,
    MAPPED_FLOAT,
    MAPPED_STRING,
    MAPPED_INT_LIST,
    MAPPED_FLOAT_LIST,
    MAPPED_STRING_LIST
}
