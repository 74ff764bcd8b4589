/*
 * Queries a controller: whether it is loading now, whether a feature id is supported, and whether
 * it can open for given MutationData.
 */
package app.messaging;

public interface OpenChecker {

  /**
   * Is the Controller currently loading?
   * @return true if the controller is currently loading
   */
  boolean isLoading();

  /**
   * Is the given feature supported?
   * @return true if the controller has the feature
   */
  boolean isSupported(String id);

  /**
   * Can the Controller be opened for the given data?
   */
  boolean canOpen(MutationData id);

}
