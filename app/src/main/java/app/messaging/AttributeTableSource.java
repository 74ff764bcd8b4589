/*
 * Looks up integer arrays of offsets and of sizes, each by an integer id.
 */
package app.messaging;

/**
 * Provides offsets and sizes by id.
 */
public interface AttributeTableSource {
  default int[] getOffsets(int tileId) {
      return null;
  }

  default int[] getSizes(int tilesetId) {
      return null;
  }

    int[] getAttributeIds(int richParameterKey);

    int[] getChildAttributeIds(int richParameterKey);
}
