/*
 * Pairs a ConfigType with an Integer code that getInteger exposes. Equality checks both config and
 * code, and the hash adds config's hash to a value derived from the code and its text form.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodeStatus extends DataClassSuper implements IntegerProvider {
    public ConfigType config;
    public Integer code;

    @Override // app.messaging.IntegerProvider
    public Integer getInteger() {
        return this.code;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CodeStatus) && Preconditions2.areEqual(this.config, ((CodeStatus) obj).config) && this.code == ((CodeStatus) obj).code;
        }
        return true;
    }

    public int hashCode() {
        return CoroutineUtils.nullSafeHash(this.config) + MessagingHelpers2.combinedHash(this.code, NumberText.toText(this.code));
    }

    public CodeStatus() {
        super(0);
    }
}
