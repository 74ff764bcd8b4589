/*
 * Story node under ContentNode8 that resolves an ActionNode19 action and a CaptionNode14 caption.
 */
package app.messaging;

public final class StoryNode15 extends GraphQlTree implements ExternalParent {
    public StoryNode15(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    /**
     * Both getters use the four-argument reinterpret lookup, each with its own pair of keys, its
     * own concrete class and its own final key.
     */
    @Override
    public final UrlExperienceParent getActionRef() {
        return (UrlExperienceParent) getCachedNullableConcreteReinterpret(-1221671537, 1986275560, ActionNode19.class, 1260798423);
    }

    @Override
    public final ExternalLinkLeaf getCaptionRef() {
        return (ExternalLinkLeaf) getCachedNullableConcreteReinterpret(498609451, 514783620, CaptionNode14.class, -2138101163);
    }
}
