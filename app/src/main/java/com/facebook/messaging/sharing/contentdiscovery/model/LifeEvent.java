/*
 * One life event shared for content discovery: who it belongs to, its kind, the texts a row shows
 * and the images it links.
 */
package com.facebook.messaging.sharing.contentdiscovery.model;

public final class LifeEvent {
    public String id;
    public String ownerId;
    public int type;
    public int eventType;
    public int eventSubtype;
    public String title;
    public String subtitle;
    public String body;
    public String details;
    public Long date;
    public String photoUrl;
    public String imageUrl;
    public String extra;
}
