/*
 * The helper behind a why-am-I-seeing-this entry; WhyHelperHolder keeps one.
 */
package app.messaging;

public interface WhyHelper {
}
