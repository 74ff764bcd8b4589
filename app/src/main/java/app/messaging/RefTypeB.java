/*
 * The second value of a PairRecordA; the waitlist screen shows one as its invite copy.
 */
package app.messaging;

public class RefTypeB {
}
