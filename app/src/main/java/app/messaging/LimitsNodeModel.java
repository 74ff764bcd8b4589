/*
 * Declares no getters of its own and only wraps the node as a ProfileModel.
 */
package app.messaging;

public final class LimitsNodeModel extends BaseModel2 implements ProfileModel {
    public LimitsNodeModel(ElementNode node) {
        super(node);
    }
}
