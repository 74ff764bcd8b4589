/*
 * Root of a project record. It exposes lists of files, labels, notes, documents and snapshots,
 * optional statistics and tag container children, and plain owner, subtitle, archived, public and
 * id values. Each child getter passes the helpers the class to build, so the node classes named
 * here decide how nested records are read.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProjectNode extends GraphQlTree implements Project {
	public ProjectNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ImmutableList getFiles() {
		return getCachedTreeList(1373807071, SourceFileNode.class, 1883584513);
	}

	@Override
	public Statistics getStatistics() {
		return (Statistics) getCachedNullableTree(433807033, StatisticsNode.class, -670867652);
	}

	@Override
	public ImmutableList getLabels() {
		return getCachedTreeList(-1269628825, LabelNode10.class, -1889572093);
	}

	@Override
	public ImmutableList getNotes() {
		// Notes pass Action5 as the element class, unlike the Node classes passed for the other
		// lists.
		return getCachedTreeList(1622223251, Action5.class, 53962983);
	}

	@Override
	public boolean isArchived() {
		return getBooleanValue(969679704);
	}

	@Override
	public ImmutableList getDocuments() {
		return getCachedTreeList(1404118985, DocumentFileNode.class, 1792395871);
	}

	@Override
	public String getOwner() {
		return getCachedNullableString(1113849080);
	}

	@Override
	public TagContainer getTagContainer() {
		return (TagContainer) getCachedNullableTree(2066854973, TagContainerNode.class, 325805698);
	}

	@Override
	public String getSubtitle() {
		return getCachedNullableString(-2130593485);
	}

	@Override
	public ImmutableList getSnapshots() {
		return getCachedTreeList(-1814642612, SnapshotNode.class, -115622131);
	}

	@Override
	public boolean isPublic() {
		return getBooleanValue(-1026561853);
	}

	@Override
	public String getId() {
		return readId();
	}
}
