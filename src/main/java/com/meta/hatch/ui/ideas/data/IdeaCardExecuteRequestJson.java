/*
 * Request body for running an idea card, made of the card id plus a list of params. The no-arg
 * constructor assigns nothing, so both fields stay null until they are set or decoded.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

/**
 * Request body for the Ideas execute endpoint.
 *
 * @property ideaCardId The unique ID of the idea card to execute
 * @property params Parameters for the execution
 */
@Serializable
public final class IdeaCardExecuteRequestJson extends DataClassSuper {
   public static final IdeaCardExecuteRequestJson$Companion Companion = new IdeaCardExecuteRequestJson$Companion(0);
   /**
    * Slot 1 lines up with params, the only field whose serializer is supplied through this array.
    */
   public static final LazyValue4[] typeSerializers = {null, HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 108)};
   public String ideaCardId;
   public List params;

   public IdeaCardExecuteRequestJson() {
      super(0);
   }
}
