/*
 * Stand-in for the camera's native IGLU filter graph (a GPU renderer in a native library, not
 * available here).
 */
package com.facebook.onecamera.components.mediagraph.iglu.nativegraph;

public class IgluFilterNativeGraph {
}
