/*
 * One item of a thread's shared media (a photo or a video that was sent in it).
 */
package com.facebook.messaging.sharedimage;

public final class SharedMedia {
	public SharedMedia() {
	}
}
