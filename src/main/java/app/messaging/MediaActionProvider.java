/*
 * Decides which overlay, if any, to draw over a media item, as an OverlayParams. Each method
 * branches on the runtime type. A SessionListHolder acts as a composite: it asks each provider in
 * its sessionList in order and returns the first non-null answer. A SessionLazyHolder computes the
 * overlay itself from the item's media kind, and returns one only when MediaOverlayGating allows
 * it for the session. A subclass that is neither fails with ClassCastException, because each else
 * branch casts to the remaining type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.List;

public abstract class MediaActionProvider {
    public final FbUserSession session;

    public MediaActionProvider(FbUserSession session) {
        this.session = session;
    }

    /**
     * Returns the overlay for a media item, or null when none applies.
     */
    public OverlayParams resolveAction(Context context, Integer lazyMode, Object mediaItem) {
        if (this instanceof SessionListHolder holder) {
            MessagingUtils2.checkArgs(context, mediaItem);
            // A Photo flagged suppressOverlay stops the search before any child provider is asked.
            if (mediaItem instanceof Photo photo && photo.suppressOverlay) {
                return null;
            }
            // The list order sets priority, because iteration stops at the first child that
            // returns an overlay.
            for (LazyValue4 lazyValue : (List<LazyValue4>) holder.sessionList) {
                MediaActionProvider provider = (MediaActionProvider) lazyValue.getValue();
                OverlayParams result = provider.resolveAction(context, lazyMode, mediaItem);
                if (result != null) {
                    return result;
                }
            }
            return null;
        } else {
            SessionLazyHolder holder = (SessionLazyHolder) this;
            // This flag decides which media kind counts as leftAligned below.
            boolean rightToLeft = RuntimeHelpers.checkArgs(context, mediaItem);

            int mediaType;
            if (mediaItem instanceof MediaMessageItem item) {
                mediaType = item.getMediaKind();
            } else if (mediaItem instanceof Photo photo) {
                mediaType = photo.mediaKind;
            } else {
                // Items that are neither MediaMessageItem nor Photo get kind 0.
                mediaType = 0;
            }

            boolean rightAligned = mediaType == 2;
            // When the flag is false, kind 0 is leftAligned, so an unrecognised item gets this
            // overlay. When it is true, kind 1 is leftAligned instead. Kind 2 is always
            // rightAligned.
            boolean leftAligned = mediaType == (rightToLeft ? 1 : 0);
            if (!rightAligned && !leftAligned) {
                return null;
            }

            ServiceLocator7.ensureOpen(holder.lazySessionRef);
            if (MediaOverlayGating.isEnabled(((MediaActionProvider) holder).session)) {
                if (rightAligned) {
                    String header = context.getString(2132032627);
                    String closeLabel = context.getString(2132028000);
                    // Header and close label survive only in EXPANDED mode, while the EYE_CROSS
                    // icon is dropped only in COMPACT. For example, PRIMARY yields the icon with
                    // no text.
                    if (lazyMode != LazyMode.EXPANDED) {
                        header = null;
                        closeLabel = null;
                    }
                    return new OverlayParams(null, null, lazyMode == LazyMode.COMPACT ? null : IconType.EYE_CROSS, null, header, closeLabel, null, false);
                }
                if (leftAligned) {
                    // Here only the final flag varies, set by comparing lazyMode with COMPACT.
                    return new OverlayParams(null, null, null, null, null, null, null, RuntimeHelpers.isSameValue(lazyMode, LazyMode.COMPACT));
                }
            }
            // Reached when gating is off, so aligned items still get no overlay.
            return null;
        }
    }

    /**
     * Returns the overlay for a media item, optionally naming its sender, or null when none applies.
     */
    public OverlayParams describeAction(Context context, Object mediaItem, boolean includeFileName) {
        // Unlike resolveAction, the leaf path accepts only MediaMessageItem and fixes kind 1 as
        // left and kind 2 as right, with no direction flag.
        if (this instanceof SessionLazyHolder holder) {
            if (!(mediaItem instanceof MediaMessageItem item)) {
                return null;
            }

            int mediaType = item.getMediaKind();
            boolean leftAligned = mediaType == 1;
            boolean rightAligned = mediaType == 2;
            if (leftAligned || rightAligned) {
                ServiceLocator7.ensureOpen(holder.lazySessionRef);
                if (MediaOverlayGating.isEnabled(((MediaActionProvider) holder).session)) {
                    String fileName = null;
                    if (!rightAligned) {
                        if (!leftAligned) {
                            return null;
                        }
                        // Without a file name, a left-aligned item gets an overlay that carries
                        // only the final flag.
                        if (!includeFileName) {
                            return new OverlayParams(null, null, null, null, null, null, null, true);
                        }
                        String mediaName = item.getDisplayName();
                        // A non-empty display name is formatted into a resource string. A null or
                        // empty name falls back to a fixed resource string.
                        fileName = mediaName != null && mediaName.length() != 0 ? RuntimeHelpers.formatString(context, mediaName, 2132028002) : context.getString(2132028001);
                    } else {
                        // For a right-aligned item, the optional file-name line and its newline go
                        // into the builder. The builder is then combined with the header string by
                        // appendToString.
                        StringBuilder builder = CollectionFactory.newStringBuilder();
                        if (includeFileName) {
                            String mediaName = item.getDisplayName();
                            String fileNameText = mediaName != null && mediaName.length() != 0 ? RuntimeHelpers.formatString(context, mediaName, 2132028002) : context.getString(2132028001);
                            builder.append(fileNameText);
                            builder.append('\n');
                        }
                        fileName = CollectionFactory.appendToString(context.getString(2132032627), builder);
                    }

                    // Both aligned paths share the EYE_CROSS icon and this close label, and differ
                    // only in the text.
                    String closeLabel = context.getString(2132028000);
                    return new OverlayParams(null, null, IconType.EYE_CROSS, null, fileName, closeLabel, null, false);
                }
            }
            return null;
        } else {
            SessionListHolder holder = (SessionListHolder) this;
            // The composite path checks suppressOverlay itself before delegating to its children.
            if (mediaItem instanceof Photo photo && photo.suppressOverlay) {
                return null;
            }
            for (LazyValue4 lazyValue : (List<LazyValue4>) holder.sessionList) {
                MediaActionProvider provider = (MediaActionProvider) lazyValue.getValue();
                OverlayParams result = provider.describeAction(context, mediaItem, includeFileName);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
    }
}
