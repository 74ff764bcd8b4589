/*
 * The fragment that hosts a composer extension, found by ComposerExtensionController under the
 * extension_container_fragment tag; NotificationCallback holds one.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ExtensionContainerFragment extends Fragment {
}
