/*
 * The interface that CompactLayoutMode, DefaultLayoutMode, FullscreenLayoutMode and the others
 * implement under the name LayoutMode, which the first commit also gives to an enum
 * (LayoutMode.java); it stands here under its own name.
 */
package app.messaging;

public interface LayoutMode3 {
}
