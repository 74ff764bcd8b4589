/*
 * The tree model that a games status image is read as (GamesUserStatusFields.getStatusImage).
 */
package app.messaging;

public final class FlowLink2Impl extends TreeJNI implements FlowLink2Model {
    public FlowLink2Impl(int i, int[] data) {
        super(i, data);
    }
}
