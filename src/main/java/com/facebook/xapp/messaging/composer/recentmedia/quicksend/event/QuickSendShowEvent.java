/*
 * Composer event describing a media item, built through a factory that fills a URI, a label,
 * width, height and a timestamp in one step.
 */
package com.facebook.xapp.messaging.composer.recentmedia.quicksend.event;

import app.messaging.MessagingHelpers2;

import android.net.Uri;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class QuickSendShowEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  public Uri uri;
  public String label;
  /**
   * Width and height are plain ints with no range check, so zero or negative sizes pass through
   * unchanged.
   */
  public int width;
  public int height;
  public long timestamp;

  /**
   * Assigns every field on a fresh instance before the volatile write, so those stores cannot be
   * reordered after it; any new field must be assigned above that write to get the same ordering.
   */
  @NeverInline
  public static final QuickSendShowEvent create(
      Uri uri, 
      String label, 
      int width, 
      int height, 
      long timestamp) {

      final QuickSendShowEvent event = new QuickSendShowEvent();

      event.uri = uri;   
      event.label = label;   
      event.width = width;   
      event.height = height;   
      event.timestamp = timestamp;   

      // force store-barrier
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      return event;
  }
  
  @Override
  public String getEventName() {
    return "QuickSendShowEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendShowEvent";
  }

  @Override
  public List getSupertypes() {
    return SUPERTYPES;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

}
