/*
 * Builds a CommentModel from a comment node with a link, profile image, actor name, subtitle,
 * comment text, like and reply counts and a verified flag. Inputs that are not a PrimitiveWrapper
 * with the expected type code yield null. CommentModel content is then claimed at priority 300 and
 * given the context's header.
 */
package app.messaging;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Parses comment components with actor, counts and profile image.
 */
    public final class CommentParser implements RowFactory {
        public CommentParser() {}

        @Override
        public RowModel createRow(ComponentInput input) {
            EntryJsonParser parser = ComponentInput.payloadOf(input);
            if (parser instanceof PrimitiveWrapper) {
                GraphQlNode node = ((PrimitiveWrapper) parser).primitive;
                if (node == null || GraphQlNode.typeOf(node) != -1590255424) return null;

                GraphQlNode json = new JsonWrapper33(node.json);

                // The key for the link field comes from a string table entry, not a literal.
                String linkText = json.getStringValue(StringTable7.getString(48));
                Uri link = null;
                // A SecurityException or UnsupportedOperationException from parsing leaves link
                // null, so one bad link does not stop the whole comment from being built.
                try {
                    link = UriParser.parse(linkText);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }

                GraphQlNode profileNode = json.getChild(JsonWrapper32.class, "profile_image");
                UnifiedResponseMediaImage profileImage = ImageFactory.create(
                        profileNode != null ? LatexImageNode.fromNode(profileNode) : null, null);

                String actorName = json.getStringValue("actor_name");
                // The subtitle field becomes actorUsername and is read with optString like the
                // comment text, while actor_name is read with getStringValue.
                String actorUsername = json.optString("subtitle");
                String commentText = json.optString("comment_text");

                JSONObject jsonObj = json.json;
                // Both counts are read from the raw JSONObject and passed to the model as boxed
                // Integers.
                Integer likeCount = UiFactory.optIntValue("likes_count", jsonObj);
                Integer replyCount = UiFactory.optIntValue("replies_count", jsonObj);
                boolean isVerified = json.getBoolean("is_verified");

                return RowModel.of(new CommentModel(link, likeCount, replyCount,
                        actorName, actorUsername, commentText, profileImage, isVerified));
            }
            return null;
        }

        @Override
        public Integer getPriority(ThreadFlags content) {
            Preconditions2.checkNotNull(content);
            if (content instanceof CommentModel) return 300;
            return null;
        }

        @Override
        public HeaderModel buildHeader(HeaderRequest context) {
            ThreadFlags content = RowModel.contentOf(context);
            if (content instanceof CommentModel) return HeaderRequest.headerFor(context);
            return null;
        }

        public CommentParser(int i) {}
    }
