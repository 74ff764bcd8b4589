/*
 * Immutable pair of a cache file and a name; both are checked non-null before either field is set,
 * so a built instance never holds null.
 */
package app.messaging;

public final class ThreadKeyHolder11 {
    public final CacheFile cacheFile;
    public final String name;
    public ThreadKeyHolder11(CacheFile cacheFile, String name) {
        Preconditions.checkArgumentNotNull(cacheFile);
        Preconditions.checkParameterNotNull(name);

        this.cacheFile = cacheFile;
        this.name = name;
    }
}
