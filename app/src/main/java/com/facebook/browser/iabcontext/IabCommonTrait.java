/*
 * What every in-app browser context has in common (the ads context is one); the browser's events
 * carry it as their trait.
 */
package com.facebook.browser.iabcontext;

public abstract class IabCommonTrait {
}
