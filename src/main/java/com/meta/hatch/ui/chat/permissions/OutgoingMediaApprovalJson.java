/*
 * Models a serializable outgoing-media approval as a version number, name, description and an item
 * list, compared and hashed by value across all four fields. The no-argument constructor starts
 * version at 1 and items as the shared empty list. The int constructor assigns nothing, leaving
 * version 0 and items null.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

@Serializable
public final class OutgoingMediaApprovalJson extends DataClassSuper {

   public static final OutgoingMediaApprovalJson$Companion Companion = new OutgoingMediaApprovalJson$Companion(0);
   // Element serializers; only the list field needs one.
   public static final LazyValue4[] childSerializers = {null, null, null, ObjectFactory.create(LazyMode.KIND_SERIALIZER, 166)};
   public int version;
   public String name;
   public String description;
   public List items;

   public OutgoingMediaApprovalJson() {
      super(0);
      EmptyList emptyList = EmptyList.INSTANCE;
      // A fresh record starts at version 1, not 0, so a record built with the int constructor
      // compares unequal to one built this way.
      this.version = 1;
      this.name = null;
      this.description = null;
      this.items = emptyList;
      // The volatile write orders the field stores above before it, so new assignments belong
      // above it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public OutgoingMediaApprovalJson(int marker) {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OutgoingMediaApprovalJson)) {
         return false;
      } else {
         OutgoingMediaApprovalJson that = (OutgoingMediaApprovalJson)other;
         return this.version == that.version && Preconditions2.areEqual(this.name, that.name) && Preconditions2.areEqual(this.description, that.description) && Preconditions2.areEqual(this.items, that.items);
      }
   }

   @Override
   public int hashCode() {
      // With version 1 and both string helpers giving 0, hash is ((1 * 31 + 0) * 31 + 0) * 31 =
      // 29791 before the list is folded in.
      int hash = ((this.version * 31 + MiscUtils.hashCodeOrZero(this.name)) * 31 + MessagingHelpers2.safeHash(this.description)) * 31;
      return CoroutineUtils.listHash(this.items, hash);
   }
}
