/*
 * The first value of a PairRecordA.
 */
package app.messaging;

public class RefTypeA {
}
