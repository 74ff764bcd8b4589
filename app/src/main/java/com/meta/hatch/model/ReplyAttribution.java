/*
 * The common type of ElementReplyAttribution, FeedUnitReplyAttribution, GoalReplyAttribution,
 * IdeaReplyAttribution, MessageReplyAttribution, PresentationReplyAttribution and
 * ProductReplyAttribution.
 */
package com.meta.hatch.model;

public interface ReplyAttribution {
}
