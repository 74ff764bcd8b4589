/*
 * The base of the results that carry a code; DefaultResult and ErrorCodeResult are its kinds.
 */
package app.messaging;

public abstract class CodeResultBase {
}
