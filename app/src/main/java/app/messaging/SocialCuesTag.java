/*
 * Single-value event tag; getValue always returns social_cues.
 */
package app.messaging;

public enum SocialCuesTag implements EnumValueProvider {
    SOCIAL_CUES;
    
    public final String mValue;

    SocialCuesTag() {
        this.mValue = "social_cues";
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
