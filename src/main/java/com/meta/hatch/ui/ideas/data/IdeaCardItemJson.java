package com.meta.hatch.ui.ideas.data;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

/**
 * A sub-item belonging to an idea card.
 *
 * @property itemId Unique item identifier
 * @property label Item label
 * @property enabled Whether the item is interactable
 * @property selected Whether the item is currently selected
 * @property content Item content payload
 * @property presentation Item visual presentation
 */
@Serializable
public final class IdeaCardItemJson extends DataClassSuper {
   public static final IdeaCardItemJson$Companion Companion = new IdeaCardItemJson$Companion(0);
   public String itemId;
   public String label;
   public boolean enabled;
   public boolean selected;
   public IdeaItemContentJson content;
   public IdeaCardPresentationJson presentation;

   public IdeaCardItemJson() {
      super(0);
      IdeaItemContentJson defaultContent = new IdeaItemContentJson(0);
      defaultContent.kind = "";
      defaultContent.text = null;
      defaultContent.iconUrl = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      EmptyList empty = EmptyList.INSTANCE;
      IdeaCardPresentationJson defaultPresentation = new IdeaCardPresentationJson(empty, empty);
      this.itemId = "";
      this.label = "";
      // Items are enabled and unselected unless the payload says otherwise.
      this.enabled = true;
      this.selected = false;
      this.content = defaultContent;
      this.presentation = defaultPresentation;
      // Volatile write after all the stores; under the Java memory model none of the field stores
      // above can be reordered past it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public IdeaCardItemJson(int unused) {
      super(0);
   }
}
