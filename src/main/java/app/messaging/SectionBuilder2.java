/*
 * Builds a SnapshotInput section from a ContactsStore, an ordered LinkedHashSet, a child limit and
 * a refresh flag, and can clear any state it holds.
 */
package app.messaging;

import java.util.LinkedHashSet;

public interface SectionBuilder2 {

  /**
   * Builds a {@link SnapshotInput} section.
   */
  public SnapshotInput buildSection(ContactsStore contactsStore,
      LinkedHashSet initialResultsCount,
      int maxChildren,
      boolean isRefreshParams);

  /** Reset any state that the builder is holding. */
  public void clear();

}
