/*
 * The holder that ContextLocatorHolder keeps beside its context, render delegate and service
 * locators.
 */
package app.messaging;

public interface PfHolder {
}
