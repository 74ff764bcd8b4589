/*
 * Reads the block with ID -12887656 from an APK's V2 signing block and returns it decoded as UTF-8
 * text. The file is opened read-only, the signing block is located through V2SignatureUtils, and
 * each expected failure is logged and mapped to a fixed status string instead of being thrown. The
 * finally block closes the file on every path where it was opened, whether the tag was read or a
 * status was chosen.
 */
package app.messaging;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import v2signature.V2SignatureNotFoundException;
import v2signature.V2SignatureUtils;
import v2signature.V2TargetIDNotFoundException;
import v2signature.ZipFormatException;
import v2signature.ZipSection;

public abstract class MetaInfTagReader {
   public static final String readV2SignatureTag(String path) {
      RandomAccessFile file = null;

      String result;
      try {
         file = new RandomAccessFile(path, "r");
         ZipSection section = V2SignatureUtils.A03(file, V2SignatureUtils.A01(file));

         byte[] bytes;
         try {
            // An absent ID is turned into ApkUntaggedException so the handler below reports it as
            // V2_UNTAGGED.
            bytes = V2SignatureUtils.A06(section, -12887656);
         } catch (V2TargetIDNotFoundException e) {
            throw new ApkUntaggedException("TAG ID -12887656not found");
         }

         Charset charset = Charset.forName("UTF-8");
         Preconditions2.checkNotNullExpression(charset);
         result = new String(bytes, charset);
      } catch (V2SignatureNotFoundException e) {
         Logger5.error("MetaInfReaderBase", "V2 signature not found while reading entire tag", e);
         result = "V2_SIGN_NOT_FOUND";
         // When the file never opened there is nothing to close, so the status is returned at
         // once; otherwise control passes through the finally block to the shared return.
         if(file == null) {
            return result;
         }
      } catch (ZipFormatException e) {
         Logger5.error("MetaInfReaderBase", "Malformed ZIP format while reading entire tag", e);
         result = "V2_MALFORM_ZIP_FORMAT";
         if(file == null) {
            return result;
         }
      } catch (UnsupportedEncodingException e) {
         Logger5.error("MetaInfReaderBase", "Unsupported encoding while reading entire tag", e);
         result = "V2_ENCODE_ERROR";
         if(file == null) {
            return result;
         }
      } catch (ApkUntaggedException e) {
         Logger5.error("MetaInfReaderBase", "APK is untagged while reading entire tag", e);
         result = "V2_UNTAGGED";
         if(file == null) {
            return result;
         }
      } catch (IOException e) {
         Logger5.error("MetaInfReaderBase", "IO exception while reading entire tag", e);
         // FileNotFoundException is split out from other IO failures, so a missing path gives
         // V2_NO_FILE and any other read error gives V2_IO_FAILED.
         if(e instanceof FileNotFoundException) {
            result = "V2_NO_FILE";
         } else {
            result = "V2_IO_FAILED";
         }

         if(file == null) {
            return result;
         }
      } finally {
         if(file != null) {
            try {
               file.close();
            } catch (IOException e) {
               // A failed close is recorded but does not change the result already chosen.
               MontageUtils.recordPair(e, "MetaInfReaderBase", "Failed to close RandomAccessFile in readEntireTagV2");
            }
         }

      }

      return result;
   }
}
