package app.messaging;

/**
 * The kind of a thread folder. FileTypeMapper gives each its name and icon by ordinal (1 code,
 * 2 creative, 4 school, 5 star, 6 work; the rest use the folder's).
 */
public enum FolderRequest {
   UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
   CODE,
   CREATIVE,
   FOLDER,
   SCHOOL,
   STAR,
   WORK;
}
