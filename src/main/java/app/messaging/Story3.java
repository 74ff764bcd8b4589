/*
 * Exposes one story record: optional identifier and link children, a list of references, several
 * string fields, an int count, two enums and an optional tag set. Every getter reads straight from
 * the wrapped node on each call, and nothing is cached here. Each child getter builds a new
 * wrapper or returns null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Story3 extends BaseModel2 implements FlowGroupType {
	@Override
	public app.messaging.IdentifierType getIdentifier() {
		ElementNode rt = modelRuntime.getTree(1554253136);
		return (rt != null) ? new app.messaging.Identifier(rt) : null;
	}

	@Override
	public app.messaging.UriType getLink() {
		ElementNode rt = modelRuntime.getTree(255132363);
		return (rt != null) ? new app.messaging.Link7(rt) : null;
	}

	@Override
	public String getHeadline() {
		return modelRuntime.getString(1116746523);
	}

	@Override
	public ImmutableList getReferences() {
		// Each reference node becomes a Reference4, and the wrappers are copied into an
		// ImmutableList in iteration order.
		AbstractCollection<ElementNode> rm = modelRuntime.getTreeCollection(1185095728);
		AbstractCollection<Object> items = ListCopier2.newCopy(rm);
		for (Iterator<ElementNode> it = rm.iterator(); it.hasNext(); ) {
			ElementNode elem = MessagingHelpers2.nextElement(it);
			items.add(new app.messaging.Reference4(elem));
		}
		return ImmutableList.copyOf(items);
	}

	@Override
	public String getCaption() {
		return modelRuntime.getString(176257872);
	}

	@Override
	public int getCount() {
		return modelRuntime.getInt(1116903569);
	}

	@Override
	public String getSource() {
		return modelRuntime.getString(1666478383);
	}

	@Override
	public String getDescription() {
		return modelRuntime.getString(-1687995983);
	}

	@Override
	public app.messaging.GameMode2 getStatus() {
		// Passes GameMode2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for values the runtime
		// cannot map.
		return (app.messaging.GameMode2) modelRuntime.getEnum(1116948426, app.messaging.GameMode2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public app.messaging.TextGroupType getTagSet() {
		ElementNode rt = modelRuntime.getTree(-163912672);
		return (rt != null) ? new app.messaging.TagSet5(rt) : null;
	}

	@Override
	public app.messaging.ThreadType2 getKind() {
		// Uses the same fallback pattern as getStatus, with ThreadType2's unset value as the
		// default.
		return (app.messaging.ThreadType2) modelRuntime.getEnum(-266166380, app.messaging.ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getId() {
		return ContinuationHelper.readId(this);
	}

	public Story3(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
