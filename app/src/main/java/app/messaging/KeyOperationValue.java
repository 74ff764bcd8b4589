package app.messaging;

/**
 * The nested op struct of a KeyOperation: a Thrift struct that KeyOperation writes as its field 2
 * and compares and hashes as a whole.
 */
public interface KeyOperationValue extends ThriftStruct {
}
