/*
 * A source of one fixed code.
 */
package app.messaging;

public interface CodeSource {
	int getCode();
}
