package app.messaging;

/**
 * Lazily cached file metadata; zero is a valid cached value, and only a negative field makes the
 * getter read the file.
 */
public final class CacheFileEntry implements CacheEntry6
{
   public long length;
   public long lastModified;
   public FileRef file;
   public String id;

   @Override
   public final FileRef getFile()
   {
      return file;
   }

   // A negative cached value means the length has not been read from the file yet.
   @Override
   public final long getLength()
   {
      long result;
      if ((result = length) < 0)
         length = (result = file.file.length());
      return result;
   }

   @Override
   public final String getId()
   {
      return id;
   }

   /**
    * Same lazy read as getLength: a negative lastModified is read from the file once and then
    * reused.
    */
   @Override
   public final long getTimestamp()
   {
      long result;
      if ((result = lastModified) < 0)
         lastModified = (result = file.file.lastModified());
      return result;
   }
}
