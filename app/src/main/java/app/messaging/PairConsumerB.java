/*
 * Consumes two untyped objects together and returns nothing.
 */
package app.messaging;

public interface PairConsumerB {
    void consume(Object templateProperties, Object template);
}
