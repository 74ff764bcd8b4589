/*
 * The wrapper of a viewer: the viewer that gives its id.
 */
package app.messaging;

public interface ViewerWrapperFields {
    ViewerModelFields getIdProviderHolder();
}
