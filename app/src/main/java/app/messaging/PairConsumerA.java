/*
 * Accepts two untyped objects together and returns nothing.
 */
package app.messaging;

public interface PairConsumerA {
    void accept(Object sessionMap, Object diveProperties);
}
