/*
 * Bundles the vertex and fragment shader source text for a voice embodiment so the pair can be
 * compared and hashed as one value.
 */
package app.messaging;

public final class VoiceEmbodimentShaderSources {
    public String vertexShaderCode;
    public String fragmentShaderCode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VoiceEmbodimentShaderSources) {
            VoiceEmbodimentShaderSources r5 = (VoiceEmbodimentShaderSources) obj;
            // Both sources must match, so changing either shader yields a different value.
            return ObjectChecks.areEqual(this.vertexShaderCode, r5.vertexShaderCode) && ObjectChecks.areEqual(this.fragmentShaderCode, r5.fragmentShaderCode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The vertex source hash seeds the result and the fragment source is mixed in.
        return StringHashes.hashWithSeed(this.fragmentShaderCode, HashHelpers.hashStringOrZero(this.vertexShaderCode));
    }

    @Override
    public String toString() {
        // The full shader text is printed, so the text form grows with the length of the sources.
        return PairFormatter.formatPair("VoiceEmbodimentShaderSources(vertexShaderCode=", this.vertexShaderCode, ", fragmentShaderCode=", this.fragmentShaderCode);
    }
}
