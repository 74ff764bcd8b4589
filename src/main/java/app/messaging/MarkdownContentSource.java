/*
 * Serializable HatchContentSource identified by a path string; two instances are equal when their
 * paths match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.content.HatchContentSource$File$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class MarkdownContentSource extends DataClassSuper implements HatchContentSource {
    /**
     * One static companion instance, created at class load, is shared by all instances.
     */
    public static final HatchContentSource$File$Companion Companion = new HatchContentSource$File$Companion(0);
    public String path;

    public MarkdownContentSource() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownContentSource) {
                return Preconditions2.areEqual((Object) this.path, (Object) ((MarkdownContentSource) obj).path);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // path must be set before hashing, since its hashCode is called without a null check.
        return this.path.hashCode();
    }
}
