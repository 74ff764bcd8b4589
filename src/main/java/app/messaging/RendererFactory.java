/*
 * Builds a ResolvedSection for the feed item at index: thread flags come from the feed items at
 * that position, and the renderer, when supplied, creates the rendered model; without one the
 * section holds null.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

/**
 * Factory for creating renderer task plans for feed items.
 */
public abstract class RendererFactory {
	public static ResolvedSection createRenderer(final Context context, final List feedItems, final ItemList itemList,
			final LauncherFactory liquidSectionRenderer, final int index){
		// Context and itemList must be non-null before any work starts.
		Helpers4.checkNonNullAt(context, 1);
		Helpers4.ensureNotNull(itemList);

		ThreadFlags threadFlags = RowModel.buildFlags(feedItems, index);

		RenderedModel bindingList = null;
		if(liquidSectionRenderer != null){
			bindingList = liquidSectionRenderer.createLauncher(context, null, threadFlags, itemList, index, 0, 0,
					CollectionFactory.isEvenProductId(index, CoroutineUtils.sizeOf(feedItems)), false, true, false,
					false);
		}
		return new ResolvedSection(bindingList, 1, false);
	}
}
