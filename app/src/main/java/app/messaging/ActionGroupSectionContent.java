/*
 * Holds a group of buttons with a group id, a recommended action id and attributes, as a section
 * with no renderable content and all layout flags false. equals, hashCode and toString all use
 * groupId, buttons and recommendedActionId, leaving attributes out.
 */
package app.messaging;

import java.util.List;

public final class ActionGroupSectionContent implements LegacyResponseSection {
    public List attributes;
    public List buttons;
    public String groupId;
    public String recommendedActionId;

    @Override
    public String getContentType() {
        return "action_group";
    }

    @Override
    public final boolean hasRenderableContent() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionGroupSectionContent) {
                ActionGroupSectionContent actionGroupSectionContent = (ActionGroupSectionContent) obj;
                // The three fields are checked in the same order the hash combines them.
                if (Preconditions2.areEqual(this.groupId, actionGroupSectionContent.groupId) && Preconditions2.areEqual(this.buttons, actionGroupSectionContent.buttons) && Preconditions2.areEqual(this.recommendedActionId, actionGroupSectionContent.recommendedActionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // groupId's hash seeds the mix with buttons, and the value MiscUtils.hashCodeOrZero gives
        // for recommendedActionId is added last.
        return MiscUtils.hashCodeOrZero(this.recommendedActionId) + StringConcat.mixHash(this.buttons, CoroutineUtils.stringHash(this.groupId));
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        List list = this.buttons;
        StringBuilder builder = CollectionFactory.newBuilder("ActionGroupSectionContent(groupId=", str);
        builder.append(", buttons=");
        builder.append(list);
        // recommendedActionId is appended last through MiscUtils.appendPair, whose result is the
        // finished string.
        return MiscUtils.appendPair(", recommendedActionId=", this.recommendedActionId, builder);
    }
}
