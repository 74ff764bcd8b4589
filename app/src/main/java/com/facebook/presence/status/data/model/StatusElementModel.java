/*
 * One element of a presence status (an activity, emoji, GIF, location, music or photo element
 * extends it), as the status holders keep and compare it.
 */
package com.facebook.presence.status.data.model;

public abstract class StatusElementModel {
}
