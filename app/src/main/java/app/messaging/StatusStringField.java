/*
 * Exposes one string-def value whose type name comes from StringTable12. ScheduleNode.getSlots
 * wraps each slot node in one of these.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StatusStringField extends BaseModel2 implements StatusNodeType {
	
	@Override
	public String getSummary() {
		return ModelRuntime.getStringDef(GraphQLStringDefUtil.A00(), StringTable12.lookupString(47), -517618225);
	}

	public StatusStringField(ElementNode msgelement) {
		super(msgelement);
	}
}
