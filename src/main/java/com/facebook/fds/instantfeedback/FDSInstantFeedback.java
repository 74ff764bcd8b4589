/*
 * Builds an instant feedback action: a RichTextBuilder2 is filled from the given spacing, optional
 * icon and optional content, then handed to ActionRunner5.create, and the resulting DelayedAction2
 * is kept in action.
 */
package com.facebook.fds.instantfeedback;

import app.messaging.ActionRunner5;
import app.messaging.ComponentContext;
import app.messaging.DelayedAction2;
import app.messaging.FeedbackContent;
import app.messaging.FeedbackIcon;
import app.messaging.IconShape;
import app.messaging.IconSlot;
import app.messaging.LazyMode;
import app.messaging.NullableIntHolder;
import app.messaging.Preconditions2;
import app.messaging.RichTextBuilder2;
import app.messaging.ShapedIconBuilder;
import app.messaging.Spacing;
import app.messaging.SpacingSpec;

import com.facebook.common.callercontext.CallerContext;

public final class FDSInstantFeedback {
    public final DelayedAction2 action;

    public FDSInstantFeedback(FeedbackIcon icon, FeedbackContent content, SpacingSpec spacing, ComponentContext context) {
        IconSlot iconSlot;
        Preconditions2.checkNotNull(context);
        NullableIntHolder emptyHolder = NullableIntHolder.EMPTY;
        RichTextBuilder2 richTextBuilder2 = new RichTextBuilder2(context);
        // spacing is dereferenced without a check, so it must not be null. When its resolved value
        // is null, the builder's flag is set and no spacing is assigned.
        Spacing resolvedSpacing = spacing.resolve();
        if (resolvedSpacing.value == null) {
            richTextBuilder2.flag = true;
        } else {
            richTextBuilder2.spacing = resolvedSpacing;
        }
        // The icon is optional: when present it is wrapped in a default-shaped icon builder,
        // otherwise the icon slot is cleared.
        if (icon != null) {
            ShapedIconBuilder shapedIconBuilder = new ShapedIconBuilder(context);
            shapedIconBuilder.shape = IconShape.DEFAULT;
            shapedIconBuilder.setIcon(icon.icon);
            iconSlot = IconSlot.of(shapedIconBuilder);
        } else {
            iconSlot = null;
        }
        richTextBuilder2.icon = iconSlot;
        // Content is built with the same context as the builder; a null content leaves the content
        // empty.
        richTextBuilder2.content = content != null ? content.build(context) : null;
        richTextBuilder2.mode = LazyMode.DEFAULT;
        richTextBuilder2.action = null;
        // The action always uses the default caller context and the empty holder, whatever the
        // inputs.
        this.action = ActionRunner5.create(CallerContext.DEFAULT, emptyHolder, richTextBuilder2, null, null, context, null);
    }
}
