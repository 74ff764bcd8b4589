/*
 * The reply to an import file upload: whether it succeeded (ok) and the path the server stored the
 * file under (path), null when it gave none. ImportFileUploadResponseJsonSerializer reads and
 * writes it; HatchImportOperations uses path as the uploaded file's remote path.
 */
package com.meta.hatch.ui.settings.privacy.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ImportFileUploadResponseJson extends DataClassSuper {
   public boolean ok;
   public String path;

   public ImportFileUploadResponseJson(int marker) {
      super(0);
   }
}
