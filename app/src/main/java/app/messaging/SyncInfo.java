/*
 * A piece of content that a response step carries (StepFactory makes a StepViewModel of the
 * section content when it is one).
 */
package app.messaging;

public class SyncInfo {
}
