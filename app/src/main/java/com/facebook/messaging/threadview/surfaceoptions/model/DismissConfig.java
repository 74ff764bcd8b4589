/*
 * Whether a thread view surface may be dismissed. MultiTypeParcelCreator3 reads the flag from a
 * parcel; DismissConfigHolder publishes a default with it set.
 */
package com.facebook.messaging.threadview.surfaceoptions.model;

public final class DismissConfig {
    public boolean dismissible;
}
