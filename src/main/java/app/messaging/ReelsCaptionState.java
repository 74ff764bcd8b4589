/*
 * Holds caption data for a reel: userId, threadId and title, plus previewText and ctaLabel, which
 * can be changed through setters. getSurface always reports MESSENGER_REELS. Equality and hashing
 * use only userId, threadId and title, so calling the two setters never changes an instance's
 * equality or hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReelsCaptionState extends DataClassSuper implements ReelsCaption {
    public String ctaLabel;
    public String previewText;
    public String threadId;
    public String title;
    public String userId;

    @Override // app.messaging.ReelsCaption
    public String getPreviewText() {
        return this.previewText;
    }

    @Override // app.messaging.ReelsCaption
    public String getCtaLabel() {
        return this.ctaLabel;
    }

    @Override // app.messaging.ReelsCaption
    public void setPreviewText(String str) {
        this.previewText = str;
    }

    @Override // app.messaging.ReelsCaption
    public void setCtaLabel(String str) {
        this.ctaLabel = str;
    }

    @Override // app.messaging.ReelsCaption
    public ReelsSurface getSurface() {
        return ReelsSurface.MESSENGER_REELS;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReelsCaptionState) {
                ReelsCaptionState reelsCaptionState = (ReelsCaptionState) obj;
                if (Preconditions2.areEqual(this.userId, reelsCaptionState.userId) && Preconditions2.areEqual(this.threadId, reelsCaptionState.threadId) && Preconditions2.areEqual(this.title, reelsCaptionState.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hashes of userId and threadId are added before multiplying by 31, and title's hash
        // is added afterward. With hashes of 1, 2 and 3, the result is 3 + (1 + 2)*31 = 96.
        return MessagingHelpers2.safeHash(this.title) + (CoroutineUtils.nullSafeStringHash(this.userId) + MiscUtils.hashCodeOrZero(this.threadId)) * 31;
    }

    public ReelsCaptionState() {
        super(0);
    }
}
