/*
 * Marker wrapper with no accessors. ScheduleNode.getSchedule returns it for the schedule child.
 */
package app.messaging;

public final class PlaceholderAction2 extends BaseModel2 implements EmptyNodeType {
	
	public PlaceholderAction2(ElementNode msgelement) {
		super(msgelement);
	}
}
