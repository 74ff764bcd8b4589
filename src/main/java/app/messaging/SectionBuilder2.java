/*
 * Builds a SnapshotInput section with an EventLogger9, an ordered LinkedHashSet, a child limit and
 * a refresh flag, and can clear any state it holds.
 */
package app.messaging;

import java.util.LinkedHashSet;

public interface SectionBuilder2 {

  /**
   * Builds a {@link SnapshotInput} section.
   */
  public SnapshotInput buildSection(EventLogger9 contactsStore,
      LinkedHashSet initialResultsCount,
      int maxChildren,
      boolean isRefreshParams);

  /** Reset any state that the builder is holding. */
  public void clear();

}
