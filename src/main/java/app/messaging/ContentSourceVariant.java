/*
 * Serializable HatchContentSource with a title and a body, both mutable, compared field by field
 * for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.content.HatchContentSource$Idea$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ContentSourceVariant extends DataClassSuper implements HatchContentSource {
    /**
     * Static companion built once at class load and shared by every instance.
     */
    public static final HatchContentSource$Idea$Companion Companion = new HatchContentSource$Idea$Companion(0);
    public String body;
    public String title;

    public ContentSourceVariant() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentSourceVariant) {
                ContentSourceVariant contentSourceVariant = (ContentSourceVariant) obj;
                // title is checked first, and a mismatch there skips the body comparison.
                if (Preconditions2.areEqual((Object) this.title, (Object) contentSourceVariant.title) && Preconditions2.areEqual((Object) this.body, (Object) contentSourceVariant.body)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two field hashes are simply added, with no factor of 31 between them as in the other
        // multi-field classes here.
        return MiscUtils.hashCodeOrZero(this.body) + CoroutineUtils.hashCodeOf(this.title);
    }
}
