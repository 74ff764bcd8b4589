/*
 * Fragment that declares only a name constant and takes all behaviour from DraftHolder.
 */
package app.messaging;

public final class UploadProfileFragment extends DraftHolder {
    public static final String __redex_internal_original_name = "MEmuUploadProfileFragment";
}
