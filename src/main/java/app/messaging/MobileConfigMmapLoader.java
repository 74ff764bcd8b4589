/*
 * Memory-maps a config file read-only with little-endian byte order and returns the buffer only
 * when MobileConfigValidator reports no error. A validation failure is logged as a warning, an I/O
 * failure is logged as an error, and both return null.
 */
package app.messaging;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class MobileConfigMmapLoader extends ConfigFileBase {
   public static MappedByteBuffer mapConfigFile(String path) {
      File file = new File(path);
      try (FileInputStream stream = new FileInputStream(file);
           FileChannel channel = stream.getChannel()) {
         // The mapping stays valid after try-with-resources closes the channel and stream, so the
         // returned buffer can still be read.
         MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
         // The order is set before validation, so the validator and later readers see multi-byte
         // values as little-endian.
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         // The file length is cast to int and passed with the buffer. Any non-empty message
         // returned counts as failure.
         String error = MobileConfigValidator.validate(buffer, (int) file.length());
         if (!error.isEmpty()) {
            LoggerWrapper.logWarning("MobileConfigMmapHandle", "Cannot validate \"%s\", err:%s", path, error);
            return null;
         }

         return buffer;
      } catch (IOException e) {
         LoggerWrapper.logError("MobileConfigMmapHandle", e, StringPool.get(977), new Object[]{path});
         return null;
      }
   }
}
