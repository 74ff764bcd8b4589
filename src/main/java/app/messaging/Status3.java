/*
 * Account activity status node. The status type comes back as a String from
 * MessengerUtils.getEnumString, given the GraphQLStringDefUtil singleton, this tree, an enum type
 * name and a field key. The open, verified and muted booleans each have a matching has-method on
 * the same key. Summary, subtitle and target are nested subtrees.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class Status3 extends GraphQlTree implements GemstoneAccountActivityData {
    public Status3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getStatusType() {
        // Passing this lets the helper read the field from this tree; the result is a String, not
        // an enum constant.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.getInstance(), this, "GraphQLGemstoneAccountActivityStatusType", 1356398864);
    }

    @Override
    public final boolean isOpen() {
        return getBooleanValue(-1631004338);
    }

    @Override
    public final ActorHolder3 getSummary() {
        return (ActorHolder3) getCachedNullableTree(831535005, Summary8.class, -516291128);
    }

    @Override
    public final ActionHolder25 getSubtitle() {
        // Built as Sub2 under the same key that Account3.getFlags uses with Flags4.
        return (ActionHolder25) getCachedNullableTree(-593564623, Sub2.class, 288623624);
    }

    @Override
    public final boolean isVerified() {
        return getBooleanValue(995578895);
    }

    @Override
    public final AddressApi getTarget() {
        return (AddressApi) getUriTree(Target3.class, 1153498971);
    }

    @Override
    public final boolean isMuted() {
        return getBooleanValue(820760989);
    }

    @Override
    public final boolean hasOpen() {
        // hasOpen, hasVerified and hasMuted mirror the is-methods key for key, so a caller can
        // check presence before relying on the boolean.
        return hasFieldValue(-1631004338);
    }

    @Override
    public final boolean hasVerified() {
        return hasFieldValue(995578895);
    }

    @Override
    public final boolean hasMuted() {
        return hasFieldValue(820760989);
    }

    @Override
    public final String getName() {
        return getNameString();
    }
}
