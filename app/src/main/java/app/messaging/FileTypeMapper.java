/*
 * Maps a FolderRequest to a display-name resource and an icon by ordinal, and back from a constant
 * name. Ordinals 1, 2, 4, 5 and 6 get their own entries; every other ordinal falls to the same
 * default name and the FOLDER icon.
 */
package app.messaging;

public abstract class FileTypeMapper {
  public static final FolderRequest defaultFileType = FolderRequest.FOLDER;

  public static final int getNameRes(FolderRequest folderRequest) {
    switch (CommonHelpers.ordinalOf(folderRequest)) {
      case 1:
        return 2132018747;
      case 2:
        return 2132018748;
      case 4:
        return 2132018751;
      case 5:
        return 2132018753;
      case 6:
        return 2132018754;
      default:
        return 2132018750;
    }
  }

  public static final IconType getIcon(FolderRequest folderRequest) {
    int ordinalOf = CommonHelpers.ordinalOf(folderRequest);
    return ordinalOf != 1 ? ordinalOf != 2 ? ordinalOf != 4 ? ordinalOf != 5 ? ordinalOf != 6 ? IconType.FOLDER : IconType.BRIEFCASE : IconType.STAR : IconType.SCHOOL : IconType.SPARKLES : IconType.GENERIC_DOCUMENT;
  }

  /**
   * Exact, case-sensitive match on the constant name; null or unknown input yields
   * defaultFileType.
   */
  public static final FolderRequest fromName(String str) {
    for (FolderRequest folderRequest : FolderRequest.values()) {
      if (folderRequest.name().equals(str)) {
        return folderRequest;
      }
    }
    return defaultFileType;
  }
}
