/*
 * Event describing a change in which gallery media items are selected. It is built through the
 * static create factory, which fills every field from its arguments. The fields stay public and
 * mutable, so a later assignment can break the match between selection and selectionCount.
 */
package com.facebook.xapp.messaging.composer.gallery.event;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.Collection;
import java.util.List;

// This event notifies about a selection change impacting the provided media item.
public final class SelectionChangedGalleryEvent implements ComposerEvent {
	public Collection selection;
	public boolean selected;
	public int selectedIndex;
	public int selectionCount;
	public GalleryMediaItem item;
	public boolean multiSelect;
	public static final SelectionChangedGalleryEvent create(GalleryMediaItem item, Collection selection, int selectedIndex, boolean selected, boolean multiSelect) {
		// Only item is checked. The selection argument is not, and it is dereferenced a few lines
		// below.
		Preconditions2.checkNotNull(item);
		SelectionChangedGalleryEvent out = new SelectionChangedGalleryEvent();
		out.selection = selection;
		out.item = item;
		out.selectedIndex = selectedIndex;
		out.selected = selected;
		out.multiSelect = multiSelect;
		// The count is read from selection.size() once, here. If the caller later changes the
		// collection, the stored count no longer matches it. An empty collection gives 0, and a
		// null one throws NullPointerException.
		out.selectionCount = selection.size();
		return out;
	}
	@Override
	public final String getEventName() {
		return "SelectionChangedGalleryEvent";
	}
	@Override
	public final boolean isPersistent() {
		return false;
	}
	@Override
	public final boolean isBlocking() {
		return false;
	}
	@Override
	public final String getClassName() {
		// The class name is fetched from StringTable on each call rather than held as a literal.
		return StringTable.lookupString(0x112);
	}
	public static final List supertypeNames = MessagingHelpers2.composerEventNames();
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
}
