/*
 * Builds a MetaAIMediaGridViewModel from MetaAIMediaGridSectionContent and returns null for any
 * other content. An empty item list, or one with no LocalMediaSectionContent, is wrapped
 * unchanged. Once a local item turns up, the whole list goes through LocalMediaResolver with
 * context and imageLoader, and a fresh section content is built from the result.
 */
package app.messaging;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MetaAIMediaGridViewModelFactory implements ViewModelFactory2 {
	public MetaAIMediaGridViewModelFactory() {}

	@Override
	public ViewModel2 createGate(Context context, TitleProvider imageLoader, ThreadFlags content, RenderContext renderContext) {
		// Unlike the other factories, this one checks context and imageLoader as well, since the
		// local-media path passes both to LocalMediaResolver.
		ArgChecks.checkNonNulls(context, imageLoader, content);
		if (!(content instanceof MetaAIMediaGridSectionContent)) {
			return null;
		}
		MetaAIMediaGridSectionContent metaAIMediaGridSectionContent = (MetaAIMediaGridSectionContent) content;
		// A shortcut that gives the same result as the loop finding nothing, without iterating.
		// Items that are not a Collection skip it.
		if (metaAIMediaGridSectionContent.items instanceof Collection
				&& ((Collection) metaAIMediaGridSectionContent.items).isEmpty()) {
			MetaAIMediaGridViewModel gate$iv = new MetaAIMediaGridViewModel();
			gate$iv.content = (MetaAIMediaGridSectionContent) content;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			return gate$iv;
		}
		// Local media items are resolved first; a grid with nothing resolved is not shown
		for (ThreadFlags t : metaAIMediaGridSectionContent.items) {
			if (t instanceof LocalMediaSectionContent) {
				Preconditions2.checkValueNotNull(context);
				Preconditions2.checkNotNull(metaAIMediaGridSectionContent.items);
				// Resolves the full item list, not just this item, and returns inside the loop, so
				// there is at most one resolve per call. For example, with items [remote, local,
				// local] it resolves once, at the second item.
				List<ResolvedMediaGridItem> resolvedMedia = LocalMediaResolver.resolve(context, imageLoader, metaAIMediaGridSectionContent.items);
				List<MediaUnion4> media = ListCopier2.copyToArrayList(resolvedMedia);
				for (ResolvedMediaGridItem resolvedMediaItem : resolvedMedia) {
					media.add(resolvedMediaItem.media);
				}
				if (media.isEmpty()) {
					return null;
				}
				MetaAIMediaGridSectionContent content2 = new MetaAIMediaGridSectionContent(media);
				MetaAIMediaGridViewModel gate$iv2 = new MetaAIMediaGridViewModel();
				gate$iv2.content = content2;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return gate$iv2;
			}
		}
		// Reached only when no item is local media, so the original content is kept.
		MetaAIMediaGridViewModel gate$iv3 = new MetaAIMediaGridViewModel();
		gate$iv3.content = (MetaAIMediaGridSectionContent) content;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return gate$iv3;
	}

	public MetaAIMediaGridViewModelFactory(int i) {}
}
