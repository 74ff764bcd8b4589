/*
 * One item of a thread's shared media (a photo or a video that was sent in it): the message that
 * holds it, its media resource, its place in the list and what the viewer shows about it.
 */
package com.facebook.messaging.sharedimage;

import app.messaging.MediaOrigin;

import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMultimap;

public final class SharedMedia {
	public Message message;
	public MediaResource mediaResource;
	public MediaOrigin origin;
	public ImmutableMultimap attributes;
	public Integer displayIndex;
	public String mediaId;
	public String subtitle;
	public String title;
	public String uri;
	public String description;
	public String senderName;
	public String senderTitle;
	/** The key of the item's media: the gallery finds an item by it, the photo bucket excludes by it. */
	public String mediaKey;
	/** The key that the photo bucket uses when getStableKey gives none. */
	public String fallbackKey;
	/** The index of the item in its list. */
	public int position;
	public boolean isImagePlaceHolder;

	public SharedMedia() {
	}
}
