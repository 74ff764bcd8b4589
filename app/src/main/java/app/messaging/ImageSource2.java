/*
 * Wraps an input stream with an ownership flag, and close closes the stream only when mClose is
 * set. open creates the FileInputStream itself and so marks it as owned.
 */
package app.messaging;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class ImageSource2 implements Closeable {
   public InputStream mInputStream;
   public boolean mClose;

   /**
    * Throws FileNotFoundException from FileInputStream when the file named by path can't be
    * opened, and no wrapper is built in that case.
    */
   public static ImageSource2 open(String path) throws FileNotFoundException {
      File file = ControllerRepository.fileNamed(path);
      FileInputStream stream = new FileInputStream(file);
      ImageSource2 source = new ImageSource2();
      source.mInputStream = stream;
      source.mClose = true;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return source;
   }

   @Override
   public void close() throws IOException {
      if(this.mClose) {
         this.mInputStream.close();
      }

   }

   @Override
   public String toString() {
      StringBuilder builder = ControllerRepository.newBuilder("ImageSource{mInputStream=");
      builder.append(this.mInputStream);
      return ControllerRepository.buildString(builder);
   }
}
