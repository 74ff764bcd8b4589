/*
 * What a preview load policy hands back for one page; the page's LoadRequest is one.
 */
package app.messaging;

public interface LoadResult4 {
}
