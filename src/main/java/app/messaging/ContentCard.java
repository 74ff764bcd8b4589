/*
 * Adapts a node to ItemSecurity as a flat set of read-through accessors. Booleans, ints, strings
 * and enums are read from ModelRuntime by fixed integer keys, and three child nodes are wrapped on
 * demand in LinkWrapper2, ActionLink and StatusBadge. No value is cached, so each call reads
 * again, and each child getter returns either a fresh wrapper or null.
 */
package app.messaging;

public final class ContentCard extends BaseModel2 implements ItemSecurity {
    @Override
    public boolean isReadable() {
        return ModelRuntime.getBoolean(-126715847);
    }

    @Override
    public boolean isWritableSecure() {
        return ModelRuntime.getBoolean(778399064);
    }

    @Override
    public String getToken() {
        return ModelRuntime.getString(-1679569615);
    }

    @Override
    public LinkSource getKeyInfo() {
        ElementNode h = ModelRuntime.getTree(-358588799);
        if (h != null) {
            return new LinkWrapper2(h);
        }
        return null;
    }

    @Override
    public WindowEnum getStartWindow() {
        // Each enum getter passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and casts the
        // result to the declared enum type.
        return (WindowEnum) ModelRuntime.getEnum(-309087743, WindowEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public WindowEnum getEndWindow() {
        return (WindowEnum) ModelRuntime.getEnum(-1766858216, WindowEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getRotationCount() {
        return ModelRuntime.getInt(1251119258);
    }

    @Override
    public String getIconUrl() {
        return ModelRuntime.getString(-1724546052);
    }

    @Override
    public DestinationTypeEnum getAuditLog() {
        return (DestinationTypeEnum) ModelRuntime.getEnum(-377228811, DestinationTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getIssuer() {
        return ModelRuntime.getString(-751748855);
    }

    @Override
    public ActionLinkSource getCertificate() {
        ElementNode h = ModelRuntime.getTree(-859601173);
        // Wraps the certificate subtree in an ActionLink, and an absent subtree yields null.
        if (h != null) {
            return new ActionLink(h);
        }
        return null;
    }

    @Override
    public SignatureEnum getSignature() {
        return (SignatureEnum) ModelRuntime.getEnum(-1934405144, SignatureEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getGrant() {
        return ModelRuntime.getString(-2144848803);
    }

    @Override
    public String getChallenge() {
        return ModelRuntime.getString(-1624656333);
    }

    @Override
    public ExpiryEnum getExpiry() {
        return (ExpiryEnum) ModelRuntime.getEnum(822644522, ExpiryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getRemaining() {
        return ModelRuntime.getInt(98662759);
    }

    @Override
    public boolean isEnforced() {
        return ModelRuntime.getBoolean(1231457764);
    }

    @Override
    public SubtitleSource getKeyPolicy() {
        ElementNode h = ModelRuntime.getTree(-1184643414);
        if (h != null) {
            return new StatusBadge(h);
        }
        return null;
    }

    @Override
    public ScopeSet getScopeSet() {
        return (ScopeSet) ModelRuntime.getEnum(276611015, ScopeSet.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getFormat() {
        // Uses the same MessengerUtils.getAvatarUrl delegation as getFormat in ItemList10 and
        // getDescription in NamedItem2.
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public boolean isRevoked() {
        // Tests whether the key that getRotationCount reads as an int holds a value, so it reports
        // whether that count was set and not the count itself.
        return ModelRuntime.hasFieldValue(1251119258);
    }

    @Override
    public boolean isInherited() {
        return ModelRuntime.getBoolean(-450791782);
    }

    @Override
    public boolean isCached() {
        return ModelRuntime.getBoolean(1085609615);
    }

    public ContentCard(ElementNode h) {
        super(h);
    }
}
