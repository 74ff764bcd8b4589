/*
 * The extra node that ExtraWrapperModel.getExtra returns. No file reads a field of it; ExtraFields
 * is the tree it is read as.
 */
package app.messaging;

public interface ExtraModel {
}
