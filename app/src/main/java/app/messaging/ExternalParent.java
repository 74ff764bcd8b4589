/*
 * A story's external part: a life event experience and an external URL label.
 * StoryNode15 reads them as getActionRef and getCaptionRef, ExternalNodeImpl as getLifeEvent and
 * getExternalUrl (the same keys 1986275560 and 514783620), so each name hands on to its pair.
 */
package app.messaging;

public interface ExternalParent {
    default UrlExperienceParent getActionRef() {
        return getLifeEvent();
    }

    default UrlExperienceParent getLifeEvent() {
        return getActionRef();
    }

    default ExternalLinkLeaf getCaptionRef() {
        return getExternalUrl();
    }

    default ExternalLinkLeaf getExternalUrl() {
        return getCaptionRef();
    }
}
