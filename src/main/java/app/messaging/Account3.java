/*
 * Account node gathering identity, state and nested subtrees. The avatar and cover image are gated
 * by boolean query variables looked up by name through StringTable5, and return null when the
 * variable matches IncludeConditions.skipValue(). Other subtrees come from the cached tree
 * lookups, with status and media using the reinterpret variants whose names lack Nullable. Scalar
 * values come straight from the inherited getters.
 */
package app.messaging;

public final class Account3 extends GraphQlTree implements AccountInfo3 {
    public Account3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Author5 getAvatar() {
        // The fragment is left out when its include variable holds the skip value
        boolean skipped = IncludeConditions.skipValue().equals(getBooleanVariable(StringTable5.lookupString(495)));
        if (skipped) {
            return null;
        }
        // Built as a RootTree and cast to Author5, so RootTree must implement Author5 for the cast
        // to succeed.
        return (Author5) getCachedNullableReinterpret(-1538923975, RootTree.class, -235484802);
    }

    @Override
    public final AttachmentRef getCoverImage() {
        // Same gate as getAvatar but on the variable at table index 494, so the two fragments are
        // included independently.
        boolean skipped = IncludeConditions.skipValue().equals(getBooleanVariable(StringTable5.lookupString(494)));
        if (skipped) {
            return null;
        }
        return (AttachmentRef) getCachedNullableReinterpret(-324979739, OptionalTreeMessage.class, -1571667008);
    }

    @Override
    public final GemstoneAccountActivityData getStatusInfo() {
        // Status and media have no include check, so they are always read here through
        // getCachedReinterpret.
        return (GemstoneAccountActivityData) getCachedReinterpret(-543370045, Status3.class, 997209261);
    }

    @Override
    public final IdHolderB getMedia() {
        return (IdHolderB) getCachedReinterpret(2108735175, OptionalIdentifiedHolder.class, -443018570);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(-38935145);
    }

    @Override
    public final RouterApi getSections() {
        return (RouterApi) getCachedNullableTree(-1943642936, Section11.class, 477948881);
    }

    @Override
    public final FlagSet7 getFlags() {
        // This field key also appears in Status3.getSubtitle, where the child class built is Sub2
        // instead of Flags4.
        return (FlagSet7) getCachedNullableTree(-593564623, Flags4.class, 1840915218);
    }

    @Override
    public final BadgeInfo2 getBadge() {
        return (BadgeInfo2) getUriTree(Badge11.class, -39461560);
    }

    @Override
    public final boolean isActive() {
        return getBooleanValue(386375761);
    }

    @Override
    public final String getId() {
        return getIdString();
    }

    @Override
    public final String getName() {
        return getNameString();
    }
}
