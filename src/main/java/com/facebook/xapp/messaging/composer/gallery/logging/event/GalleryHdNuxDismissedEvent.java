/*
 * Declares an abstract composer event base whose only member is an attribute list computed once
 * when the class loads.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class GalleryHdNuxDismissedEvent implements ComposerEvent {
   public static final List attributes = MessagingHelpers2.composerEventNames();
}
