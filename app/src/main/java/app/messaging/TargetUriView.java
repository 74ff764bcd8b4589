/*
 * A node that carries a target image's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface TargetUriView {
	String getUri();
}
