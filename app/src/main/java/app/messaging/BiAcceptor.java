/*
 * Consumes two untyped objects together and returns nothing.
 */
package app.messaging;

public interface BiAcceptor {
    void accept(Object callable, Object btVideoFeedbackInfo);
}
