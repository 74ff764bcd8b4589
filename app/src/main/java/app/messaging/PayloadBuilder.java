/*
 * Builds a payload; PayloadBuilderHolder keeps one to hand on.
 */
package app.messaging;

public class PayloadBuilder {
}
