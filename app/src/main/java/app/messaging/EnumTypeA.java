package app.messaging;

/**
 * The first value of an EnumRefRecord, which only stores, compares and hashes it.
 */
public interface EnumTypeA {
}
