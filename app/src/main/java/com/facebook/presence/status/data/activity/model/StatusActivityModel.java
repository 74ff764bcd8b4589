/*
 * The activity that a presence status shows, held by StatusActivityHolder, which compares and
 * hashes holders by it.
 */
package com.facebook.presence.status.data.activity.model;

public final class StatusActivityModel {
}
