/*
 * Wraps one account-activity node as a read-only model; every getter reads from the shared
 * modelRuntime by a fixed numeric key, and the class keeps no state of its own. The enum and
 * boolean getters return stored values directly. The actor, action and target getters build a new
 * wrapper on each call, or return null when that child is absent. hasPinned and hasArchived check
 * the same keys their getters read, so callers can tell whether a flag is actually stored.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GemstoneAccountActivity extends BaseModel implements GemstoneAccountActivityData {
    @Override
    public String getStatusType() {
        return this.modelRuntime.getEnumString(GraphQLStringDefUtil.getInstance(), "GraphQLGemstoneAccountActivityStatusType", 1356398864);
    }

    @Override
    public boolean getIsRead() {
        return this.modelRuntime.getBooleanValue(-1631004338);
    }

    @Override
    public ActorHolder3 getActor() {
        ElementNode actorNode = this.modelRuntime.getTreeValue(831535005);
        if (actorNode != null) {
            return new Token2(actorNode);
        }
        return null;
    }

    @Override
    public ActionHolder25 getAction() {
        ElementNode actionNode = this.modelRuntime.getTreeValue(-593564623);
        if (actionNode != null) {
            return new Ticket(actionNode);
        }
        return null;
    }

    @Override
    public boolean getIsPinned() {
        return this.modelRuntime.getBooleanValue(995578895);
    }

    @Override
    public AddressApi getTarget() {
        // The target node comes from MessengerUtils.getSponsorTree instead of a keyed modelRuntime
        // lookup, and a null node gives a null target.
        ElementNode targetNode = MessengerUtils.getSponsorTree(this);
        if (targetNode != null) {
            return new Address2(targetNode);
        }
        return null;
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    @Override
    public boolean getIsArchived() {
        return this.modelRuntime.getBooleanValue(820760989);
    }

    @Override
    public boolean hasStatusType() {
        return this.modelRuntime.hasFieldValue(-1631004338);
    }

    @Override
    public boolean hasPinned() {
        return this.modelRuntime.hasFieldValue(995578895);
    }

    @Override
    public boolean hasArchived() {
        return this.modelRuntime.hasFieldValue(820760989);
    }

    public GemstoneAccountActivity(ElementNode rootNode) {
        super(rootNode);
    }
}
