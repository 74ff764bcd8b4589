/*
 * Summary of an idea card as decoded from JSON. The no-arg constructor sets id, summary and
 * createdAt to the empty string and gives content and presentation empty defaults, so none of
 * these is null after construction. sharing and the image, cover and author fields start null.
 */
package com.meta.hatch.ui.ideas.data;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

/**
 * Idea card summary.
 *
 * @property id Unique card identifier
 * @property sharing Sharing capabilities JSON
 * @property content Card text content
 * @property presentation Visual presentation
 * @property imageUrl Card image URL
 * @property coverUrl Cover image URL
 * @property authorName Author display name
 * @property authorAvatarUrl Author avatar URL
 * @property summary Card summary text
 * @property createdAt Creation timestamp
 */
@Serializable
public final class IdeaCardSummaryJson extends DataClassSuper {
   public static final IdeaCardSummaryJson$Companion Companion = new IdeaCardSummaryJson$Companion(0);
   public String id;
   public JsonElement sharing;
   public IdeaCardContentJson content;
   public IdeaCardPresentationJson presentation;
   public String imageUrl;
   public String coverUrl;
   public String authorName;
   public String authorAvatarUrl;
   public String summary;
   public String createdAt;

   public IdeaCardSummaryJson() {
      super(0);
      // Same defaults as IdeaCardDetailJson: an empty header and footer with null URLs, and empty
      // label and badge lists.
      IdeaCardContentJson defaultContent = new IdeaCardContentJson("", "", null, null, null);
      EmptyList empty = EmptyList.INSTANCE;
      IdeaCardPresentationJson defaultPresentation = new IdeaCardPresentationJson(empty, empty);
      this.id = "";
      this.sharing = null;
      this.content = defaultContent;
      this.presentation = defaultPresentation;
      this.imageUrl = null;
      this.coverUrl = null;
      this.authorName = null;
      this.authorAvatarUrl = null;
      this.summary = "";
      this.createdAt = "";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Assigns no field, so all of them, content and presentation included, stay null.
    */
   public IdeaCardSummaryJson(int unused) {
      super(0);
   }
}
