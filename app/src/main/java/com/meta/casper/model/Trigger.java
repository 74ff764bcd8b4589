/*
 * What starts a Casper prediction; the app asks for one when it goes to the background.
 */
package com.meta.casper.model;

public enum Trigger {
    APP_BACKGROUNDED
}
