/*
 * One live location sharing session: who shares, what it is titled and described as, when it
 * started and when it expires (expiresAtMillis of -1: never), and the link and token it is shared
 * by.
 */
package com.facebook.locationsharing.core.models;

public final class LiveLocationSession {
	public String ownerId;
	public String title;
	public String description;
	public String location;
	public String note;
	public String url;
	public String token;
	public long startTime;
	public long expiresAt;
	public long expiresAtMillis;
	public int version;

	public LiveLocationSession() {
	}
}
