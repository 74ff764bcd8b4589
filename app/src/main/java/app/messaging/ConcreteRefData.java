/*
 * The data of a concrete reference: the scored item it points at, read as ScoreDetails.
 */
package app.messaging;

public interface ConcreteRefData extends ScoreDetailsModel {
}
