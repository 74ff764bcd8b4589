/*
 * A field writer that builds its tree through the runtime's tree updater (GraphQLTreeUpdater):
 * other writers merge its state in, or take its updater as a nested value (see TreeUpdaterStates).
 */
package app.messaging;

import com.facebook.pando.TreeUpdaterJNI;

public interface TreeUpdaterSource extends GraphQlFieldWriter {
    CacheKeyInfo getCacheKeyInfo();
    Class getTreeClass();
    TreeUpdaterJNI buildUpdaterPublic();
    UpdaterState toState();
}
