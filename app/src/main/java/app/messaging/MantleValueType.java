package app.messaging;

/**
 * The type a MantleDataValue is given as, for the Mantle calls' inputs and outputs.
 */
public enum MantleValueType {
    BOOLEAN,
    BYTE_ARRAY,
    INT,
    LIST_DOUBLE,
    LIST_INT,
    STRING
}
