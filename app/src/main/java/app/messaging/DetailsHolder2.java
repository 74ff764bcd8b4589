/*
 * A node that holds a text pair (read as its details or its linked node, the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface DetailsHolder2 {
	default TextPairModel2 getDetails() {
		return getLinkedNode();
	}

	default TextPairModel2 getLinkedNode() {
		return getDetails();
	}
}
