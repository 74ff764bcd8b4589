package app.messaging;

import android.content.res.Resources;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Builds a user-facing label from a name, a default name and a prefix, falling back to app
 * resources when parts are blank.
 */
public final class LocalizedLabel extends DataClassSuper {
    public String defaultName;
    public String name;
    public String prefix;

    public final String formatDisplayName(Resources resources) {
        String string;
        String string2;
        // Only the trimmed name is used below.
        String obj = StringUtils.trim(this.name).toString();
        // The trimmed name is returned as is only when defaultName and prefix are both blank and
        // the name itself is not. A non-blank defaultName or prefix means name is ignored
        // entirely.
        if (StringUtils.isBlank(this.defaultName)
                && StringUtils.isBlank(this.prefix)
                && !StringUtils.isBlank(obj)) {
            string = obj;
        } else {
            // A blank defaultName is replaced by a resource string, which is checked by
            // Preconditions2.checkResourceNotNull.
            if (StringUtils.isBlank(this.defaultName)) {
                string2 = resources.getString(2132027833);
                Preconditions2.checkResourceNotNull(string2);
            } else {
                string2 = this.defaultName;
            }
            String str = this.prefix;
            // With no prefix, the base name is returned unformatted.
            if (StringUtils.isBlank(str)) {
                return string2;
            }
            // Otherwise a second resource is formatted with (prefix, base). Example: prefix "Dr"
            // and defaultName "Ann" format that resource with ("Dr", "Ann"), whatever the name is.
            string = resources.getString(2132027834, str, string2);
            Preconditions2.checkResultNotNull(string);
        }
        return string;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        boolean areEqual;
        boolean areEqual2;
        boolean areEqual3;
        if (this != obj) {
            if (!(obj instanceof LocalizedLabel)) {
                return false;
            }
            z = Preconditions2.areEqual(
                    this.defaultName, ((LocalizedLabel) obj).defaultName);
            if (z) {
                areEqual = true;
            } else {
                areEqual = false;
            }
            if (!areEqual) {
                return false;
            }
            areEqual2 =
                    Preconditions2.areEqual(this.prefix, ((LocalizedLabel) obj).prefix);
            if (areEqual2) {
                areEqual3 = true;
            } else {
                areEqual3 = false;
            }
            if (!areEqual3) {
                return false;
            }
            areEqual2 = Preconditions2.areEqual(this.name, ((LocalizedLabel) obj).name);
            if (!areEqual2) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing chains defaultName, then prefix, then name, which is the same order equals
        // checks.
        int hashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.defaultName);
        int hashWithSeed = StringFormatter3.hashWithSeed(this.prefix, hashCodeOrZero);
        return MessagingHelpers2.hashWithSeed(this.name, hashWithSeed);
    }

    public LocalizedLabel() {
        super(0);
    }
}
