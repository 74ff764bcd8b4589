/*
 * Holds two mutable public slots for a custom up-click handler: a Runnable callback and a
 * HatchKitContent action.
 */
package com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.customupclickhandler;

import app.messaging.HatchKitContent;

public final class CustomUpClickHandlerImplementation {

    public Runnable upClickCallback;
    public HatchKitContent upClickAction;

}
