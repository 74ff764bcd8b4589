/*
 * Six FolderRequest constants in fixed order; the Arrays.asList list allows set but throws
 * UnsupportedOperationException on add or remove.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class FolderTypesHolder {
    public static final List folderTypes = Arrays.asList(
            FolderRequest.FOLDER,
            FolderRequest.CODE,
            FolderRequest.CREATIVE,
            FolderRequest.SCHOOL,
            FolderRequest.STAR,
            FolderRequest.WORK
    );
}
