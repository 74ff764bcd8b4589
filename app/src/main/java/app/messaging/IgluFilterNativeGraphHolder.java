/*
 * Carries one IgluFilterNativeGraph reference in a final field; the holder shares that graph
 * object with its creator rather than copying it.
 */
package app.messaging;

import com.facebook.onecamera.components.mediagraph.iglu.nativegraph.IgluFilterNativeGraph;

public final class IgluFilterNativeGraphHolder {
    public final IgluFilterNativeGraph igluFilterNativeGraph;

    public IgluFilterNativeGraphHolder(IgluFilterNativeGraph igluFilterNativeGraph) {
        this.igluFilterNativeGraph = igluFilterNativeGraph;
    }
}
