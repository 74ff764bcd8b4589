/*
 * Gives every section the default spacing duration and draws no marker, because createTask always
 * returns null. Plan creation for the item at the given index is handed to
 * RendererFactory.createRenderer unchanged, and the streaming flag is not passed on.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public final class FallbackComponentFactory implements TaskFactory {
    @Override
    public long getDuration() {
        return SpacingFactory.getDefaultDuration();
    }

    @Override
    public long getDurationFor(RowModel component) {
        return SpacingFactory.getDefaultDuration();
    }

    @Override
    public Component createTask(BubbleWrapper bubbleWrapper, Integer num, long lineOffset, boolean isLoading, boolean isCurrent, boolean collapsed, boolean showTrailingLine, boolean showLeadingLine) {
        return null;
    }

    @Override
    public ResolvedSection createPlan(Context context, List list, ClassIterables classIterables, LauncherFactory launcherFactory, int i, boolean isStreaming) {
        return RendererFactory.createRenderer(context, list, classIterables, launcherFactory, i);
    }
}
