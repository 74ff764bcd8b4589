/*
 * Data of one thread event, paired with its dispatcher by PairHolder23.
 */
package app.messaging;

public class ThreadEventData {
}
