/*
 * The answer that a preview-photo fetch gives for one photo of a preview grid, as the grid's item
 * keeps it. Only the type is used so far; its members come with the files that read them.
 */
package app.messaging;

public final class PreviewPhotoResponse {
}
