/*
 * Task key of type "initialization_dispatch" whose identity is the wrapped string. getKey returns
 * that string, two keys are equal when their strings are equal, and hashCode uses the same string,
 * so equal keys hash alike.
 */
package app.messaging;

public final class InitDispatchKey extends TaskKey {
    public final String value;

    public InitDispatchKey(String str) {
        this.value = str;
    }

    @Override
    public String getType() {
        return "initialization_dispatch";
    }

    @Override
    public String getKey() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitDispatchKey)) {
            return false;
        }
        return Preconditions2.areEqual(this.value, ((InitDispatchKey) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
