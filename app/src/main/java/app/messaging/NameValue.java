/*
 * An autofill name node: its data type and value; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface NameValue {
	default AutofillDataType getDataType() {
	    return null;
	}

	default String getValue() {
	    return null;
	}
}
