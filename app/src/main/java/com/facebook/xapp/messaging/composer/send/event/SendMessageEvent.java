/*
 * Represents a send request carrying text, an optional fallback text, a source contact, a
 * StickerBaseModel passed as threadId and a disabled-actions flag, all immutable. The static
 * create factory runs a not-null parameter check on text before constructing. createWithDefaults
 * builds on create, while the public constructor runs no check at all.
 */
package com.facebook.xapp.messaging.composer.send.event;

import app.messaging.ContactInfo;
import app.messaging.Preconditions2;
import app.messaging.StickerBaseModel;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;

public final class SendMessageEvent implements ComposerEvent {
   public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});
   public final ContactInfo source;
   public final String vtext;
   public final StickerBaseModel vthreadId;
   public final String vfallbackText;
   public final boolean vdisabledActions;

   public SendMessageEvent(ContactInfo source, StickerBaseModel threadId, String text, String fallbackText, boolean disabledActions) {
      this.vthreadId = threadId;
      this.vtext = text;
      this.vfallbackText = fallbackText;
      this.source = source;
      this.vdisabledActions = disabledActions;
   }

   public static final SendMessageEvent create(ContactInfo source, StickerBaseModel threadId, String text, String fallbackText, boolean disabledActions) {
      // Text goes through Preconditions2.checkNotNullParameter here, and this is the only check in
      // the class; the other parameters may be null.
      Preconditions2.checkNotNullParameter(text, 1);
      return new SendMessageEvent(source, threadId, text, fallbackText, disabledActions);
   }

   @NeverInline
   public static final SendMessageEvent createWithDefaults(StickerBaseModel threadId, String text) {
      return create(null, threadId, text, null, false);
   }

   @Override
   public String getClassName() {
      return StringTable.lookupString(837);
   }

   @Override
   public List getSupertypeNames() {
      return supertypeNames;
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
   public boolean isBlocking() {
      return false;
   }

   @Override
   public String getEventName() {
      return "SendMessageEvent";
   }
}
