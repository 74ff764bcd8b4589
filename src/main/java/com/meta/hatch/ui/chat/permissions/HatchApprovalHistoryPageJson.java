/*
 * Holds one serializable approval-history page as an item list and a nullable cursor string. The
 * no-argument constructor starts items as the shared empty list.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

@Serializable
public final class HatchApprovalHistoryPageJson extends DataClassSuper {

   public static final HatchApprovalHistoryPageJson$Companion Companion = new HatchApprovalHistoryPageJson$Companion(0);
   // Element serializers; only the list field needs one.
   public static final LazyValue4[] childSerializers = {ObjectFactory.create(LazyMode.KIND_SERIALIZER, 165), null};
   public List items;
   public String nextCursor;

   public HatchApprovalHistoryPageJson() {
      super(0);
      EmptyList emptyList = EmptyList.INSTANCE;
      this.items = emptyList;
      this.nextCursor = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Assigns nothing, so items stays null here instead of the empty list.
    */
   public HatchApprovalHistoryPageJson(int marker) {
      super(0);
   }
}
