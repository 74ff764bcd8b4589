package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Flat view of page details made of many string fields, a scalar list of labels, an int page
 * count, a double score and an item status enum. Each is read from its own key on every call.
 */
public final class PageDetailsP extends ReactionEntry implements PageDetailsSource {
	
	public PageDetailsP(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getActionText() {
		return node.getString(-1650554971);
	}
	
	@Override
	public String getBody() {
		return node.getString(3029410);
	}
	
	@Override
	public String getCaption() {
		return node.getString(-52026833);
	}
	
	@Override
	public ImmutableList getLabels() {
		// Labels are the node's scalar list as it is, with no per-element wrapping.
		return node.getScalarList(-1809421292);
	}
	
	@Override
	public String getHeaderText() {
		return node.getString(701168536);
	}
	
	@Override
	public String getHeaderSubtext() {
		return node.getString(1681191174);
	}
	
	@Override
	public String getSecondaryText() {
		return node.getString(-1399393429);
	}
	
	@Override
	public String getPrimaryText() {
		return node.getString(-995427962);
	}
	
	@Override
	public String getImageUri() {
		return node.getString(1936656075);
	}
	
	@Override
	public int getPageCount() {
		// No has-value method exists for the page count, so only its getInt result is available
		// here.
		return node.getInt(-1939537357);
	}
	
	@Override
	public String getPageName() {
		return node.getString(1782139044);
	}
	
	@Override
	public double getScore() {
		// hasScore tests this same key, so callers can tell a missing score from a returned value.
		return node.getDouble(-1716261559);
	}
	
	@Override
	public String getButtonText() {
		return node.getString(-1191985434);
	}
	
	@Override
	public String getSubtitle() {
		return node.getString(1855301593);
	}
	
	@Override
	public String getTagline() {
		return node.getString(-645936693);
	}
	
	@Override
	public ItemStatus getItemStatus() {
		// Same key and default as CountedNodeN.getItemStatus, so both read item status the same
		// way.
		return (ItemStatus) node.getEnum(-170707448, ItemStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
	
	@Override
	public String getTitle() {
		return node.getString(110371416);
	}
	
	@Override
	public String getUrl() {
		return node.getString(-147132913);
	}
	
	@Override
	public boolean hasScore() {
		return node.hasFieldValue(-1716261559);
	}
}
