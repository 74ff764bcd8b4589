/*
 * Builds one GraphQL request from a small integer type: the public constructor looks up a
 * QuerySpec for that type and feeds its tree class, name, root field, id, hash and two flags into
 * the GraphQlRequestFactory constructor. The type is kept on the instance, and putInt, putString
 * and putStringList then add named parameters to the inherited params before the request is used.
 * The spec table is a switch over 0 to 62 with a default branch, so every int value yields some
 * query; an unknown type never fails and quietly selects the default.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class GraphQLQueryDescriptor extends GraphQlRequestFactory {
   /**
    * Index as passed to the constructor, kept even when it was outside 0 to 62 and fell through to
    * the default spec.
    */
   public final int type;

   /**
    * Computes the spec first and hands it to the private constructor, because the super call must
    * be the first statement and no local lookup may precede it; this way forType runs once per
    * instance.
    */
   public GraphQLQueryDescriptor(int type) {
      this(type, QuerySpec.forType(type));
   }

   private GraphQLQueryDescriptor(int type, QuerySpec spec) {
      // Constant arguments sit between the spec values: the fourth is a fixed string, the fifth
      // null and the seventh 0; queryHash is passed twice, filling both hash positions.
      super(spec.treeClass, spec.queryName, spec.rootField, "fbandroid", null, spec.queryId, 0, spec.queryHash, spec.queryHash, spec.listFlag, spec.flag);
      // Assigned only after super returns, so the factory constructor cannot see the type.
      this.type = type;
   }

   /**
    * Boxes the primitive into an Integer before handing it to params.setInteger; keys are passed
    * on unchanged, so how a repeated key is handled is left to params.
    */
   public void putInt(String key, int value) {
      Integer boxed = value;
      params.setInteger(key, boxed);
   }

   /**
    * NeverInline asks the Android runtime's optimizer to keep this as a real call; the null check
    * covers the key, not the value.
    */
   @NeverInline
   public final void putString(String key, String value) {
      Preconditions2.checkNotNull(key);
      params.setString(value, key);
   }

   /**
    * Here the list itself is the checked argument; its elements are passed on as they are, and the
    * raw List type admits any element type.
    */
   public final void putStringList(String key, List values) {
      Preconditions2.checkNotNull(values);
      params.setList(values, key);
   }

   // Constructor arguments of each query type, chosen by the type index.
   private static final class QuerySpec {
      /**
       * Tree class for the response: GraphQlTreeType for every entry except types 9, 19 and 21.
       */
      final Class treeClass;
      final String queryName;
      /**
       * Root field of the query; several entries share values such as "viewer", "node" and
       * "nodes", so it does not identify a query on its own.
       */
      final String rootField;
      /**
       * queryId is a signed int and queryHash a long; in most entries the hash equals the id read
       * as unsigned 32-bit, e.g. -1582000961 + 4294967296 = 2712966335 for type 2, while entries
       * such as 14, 18, 19 and 21 hold unrelated values, so neither field can be computed from the
       * other.
       */
      final int queryId;
      final long queryHash;
      /**
       * True for every entry rooted at "nodes" and for those rooted at "messages",
       * "message_threads" and "messaging_actors", that is types 0, 1, 14, 18, 19, 38, 55 and 58.
       */
      final boolean listFlag;
      /**
       * False only for types 0, 1, 3, 14, 18, 19, 21, 23 and 38; types 55 and 58 are the only
       * entries with both flags true.
       */
      final boolean flag;

      QuerySpec(Class treeClass, String queryName, String rootField, int queryId, long queryHash, boolean listFlag, boolean flag) {
         this.treeClass = treeClass;
         this.queryName = queryName;
         this.rootField = rootField;
         this.queryId = queryId;
         this.queryHash = queryHash;
         this.listFlag = listFlag;
         this.flag = flag;
      }

      /**
       * Maps each index to a fresh QuerySpec, building a new object on every call rather than
       * sharing one. Indices 0 to 62 each have a case, and any other value, negative or large,
       * lands on the default entry, so type 63 and type -1 both produce
       * VideoLicenseProvisioningQuery.
       */
      static QuerySpec forType(int type) {
         switch (type) {
            case 0:
               // Types 0 and 1 differ only in name and numbers; both read the "nodes" root as a
               // list.
               return new QuerySpec(GraphQlTreeType.class, "FetchContactsByIdsQuery", "nodes", 1916665887, 1916665887L, true, false);
            case 1:
               return new QuerySpec(GraphQlTreeType.class, "FetchContactsByProfileIdsQuery", "nodes", 1659519751, 1659519751L, true, false);
            case 2:
               return new QuerySpec(GraphQlTreeType.class, "FetchContactsCoefficientQuery", "viewer", -1582000961, 2712966335L, false, true);
            case 3:
               return new QuerySpec(GraphQlTreeType.class, "FetchContactsDeltaQuery", "viewer", -1743032562, 2551934734L, false, false);
            case 4:
               return new QuerySpec(GraphQlTreeType.class, "FetchContactsFullQueryUnordered", "viewer", 891913341, 891913341L, false, true);
            case 5:
               return new QuerySpec(GraphQlTreeType.class, "FetchContactsFullWithAfterQueryUnordered", "viewer", 460581498, 460581498L, false, true);
            case 6:
               return new QuerySpec(GraphQlTreeType.class, "FetchPaymentEligibleContactsQuery", "viewer", 768318285, 768318285L, false, true);
            case 7:
               return new QuerySpec(GraphQlTreeType.class, "FetchPaymentEligibleContactsSearchQuery", "viewer", 1736720965, 1736720965L, false, true);
            case 8:
               return new QuerySpec(GraphQlTreeType.class, "FetchTopContactsByCFPHatCoefficientQuery", "viewer", -2144664334, 2150302962L, false, true);
            case 9:
               // First entry with its own tree class, LandingPageTree, instead of GraphQlTreeType;
               // its negative id is stored in unsigned form as the hash.
               return new QuerySpec(LandingPageTree.class, "MessengerPlatformLandingPageQuery", "node", -348170645, 3946796651L, false, true);
            case 10:
               return new QuerySpec(GraphQlTreeType.class, "AppAttributionQuery", "node", 966639449, 966639449L, false, true);
            case 11:
               return new QuerySpec(GraphQlTreeType.class, "BusinessNameSearchQuery", "entities_named", -1906773156, 2388194140L, false, true);
            case 12:
               return new QuerySpec(GraphQlTreeType.class, "FileAttachmentUrlQuery", "message", 1720896223, 1720896223L, false, true);
            case 13:
               return new QuerySpec(GraphQlTreeType.class, "MessageContextQuery", "messenger_message_context", -1393255946, 2901711350L, false, true);
            case 14:
               // Here the hash breaks the unsigned pattern: -1030923629 read unsigned would be
               // 3264043667, yet 1153606236 is stored.
               return new QuerySpec(GraphQlTreeType.class, "MessagesQuery", "messages", -1030923629, 1153606236L, true, false);
            case 15:
               return new QuerySpec(GraphQlTreeType.class, "MoreMessagesQuery", "message_thread", -1660956749, 2634010547L, false, true);
            case 16:
               return new QuerySpec(GraphQlTreeType.class, "MoreThreadsQuery", "viewer", 1013712840, 1013712840L, false, true);
            case 17:
               return new QuerySpec(GraphQlTreeType.class, "ThreadListQuery", "viewer", -46063448, 4248903848L, false, true);
            case 18:
               return new QuerySpec(GraphQlTreeType.class, "ThreadQuery", "message_threads", 1517090099, 2614284828L, true, false);
            case 19:
               // Uses UsersQueryTree and, like type 18, stores a hash unrelated to its id.
               return new QuerySpec(UsersQueryTree.class, "UsersQuery", "messaging_actors", 567424580, 1288917464L, true, false);
            case 20:
               return new QuerySpec(GraphQlTreeType.class, "NearbyPlacesQuery", "checkin_search_query", 1891176223, 1891176223L, false, true);
            case 21:
               // Uses MessageableItemTree and is one of the entries with both flags false.
               return new QuerySpec(MessageableItemTree.class, "MarketplaceBannerMessageableItemQuery", "node", 1698119993, 1080272224L, false, false);
            case 22:
               return new QuerySpec(GraphQlTreeType.class, "DownloadImageFragment", "node", -2068813157, 2226154139L, false, true);
            case 23:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageArchiveQuery", "viewer", 1068851160, 1068851160L, false, false);
            case 24:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageArtItemsQuery", "montage_art_items", -1232317564, 3062649732L, false, true);
            case 25:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageArtPickerCompositionQuery", "node", 1178837006, 1178837006L, false, true);
            case 26:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageArtPickerMontageStickerQuery", "node", -698978956, 3595988340L, false, true);
            case 27:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageArtPickerQuery", "viewer", 1535174612, 1535174612L, false, true);
            case 28:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageArtPickerSectionPageQuery", "node", -477020627, 3817946669L, false, true);
            case 29:
               return new QuerySpec(GraphQlTreeType.class, "FetchMontageFeaturedArtSectionQuery", "viewer", -1945760258, 2349207038L, false, true);
            case 30:
               return new QuerySpec(GraphQlTreeType.class, "FetchUnifiedStoriesBlockedParticipants", "viewer", -1702451298, 2592515998L, false, true);
            case 31:
               return new QuerySpec(GraphQlTreeType.class, "FetchUnifiedStoriesCustomParticipants", "viewer", -765974348, 3528992948L, false, true);
            case 32:
               return new QuerySpec(GraphQlTreeType.class, "RequestOmniMontageSmartRepliesQuery", "__typename", 2084267323, 2084267323L, false, true);
            case 33:
               return new QuerySpec(GraphQlTreeType.class, "FetchAppointmentExportDetail", "node", -939054183, 3355913113L, false, true);
            case 34:
               return new QuerySpec(GraphQlTreeType.class, "FetchCalendarExportUpsell", "page", 1762384702, 1762384702L, false, true);
            case 35:
               return new QuerySpec(GraphQlTreeType.class, "SearchEntitiesNamedQuery", "entities_named", -172324435, 4122642861L, false, true);
            case 36:
               return new QuerySpec(GraphQlTreeType.class, "NativeTemplateQuery", "native_templates_vc", -1616784377, 2678182919L, false, true);
            case 37:
               return new QuerySpec(GraphQlTreeType.class, "AppointmentDetailQuery", "node", 649161996, 649161996L, false, true);
            case 38:
               return new QuerySpec(GraphQlTreeType.class, "FetchSenderEligibilitiesQuery", "nodes", -2006491242, 2288476054L, true, false);
            case 39:
               return new QuerySpec(GraphQlTreeType.class, "FetchIncomingPaymentRequestsQuery", "viewer", -1497235978, 2797731318L, false, true);
            case 40:
               return new QuerySpec(GraphQlTreeType.class, "FetchOutgoingPaymentRequestsQuery", "viewer", 176323425, 176323425L, false, true);
            case 41:
               return new QuerySpec(GraphQlTreeType.class, "FetchPaymentRequestQuery", "node", 822338404, 822338404L, false, true);
            case 42:
               return new QuerySpec(GraphQlTreeType.class, "FetchAllMoreTransactionsQuery", "viewer", -1945516083, 2349451213L, false, true);
            case 43:
               return new QuerySpec(GraphQlTreeType.class, "FetchAllTransactionListQuery", "viewer", 869450134, 869450134L, false, true);
            case 44:
               return new QuerySpec(GraphQlTreeType.class, "FetchIncomingMoreTransactionsQuery", "viewer", 1747102002, 1747102002L, false, true);
            case 45:
               return new QuerySpec(GraphQlTreeType.class, "FetchIncomingTransactionListQuery", "viewer", 748686106, 748686106L, false, true);
            case 46:
               return new QuerySpec(GraphQlTreeType.class, "FetchOutgoingMoreTransactionsQuery", "viewer", 1796679498, 1796679498L, false, true);
            case 47:
               return new QuerySpec(GraphQlTreeType.class, "FetchOutgoingTransactionListQuery", "viewer", -1498779562, 2796187734L, false, true);
            case 48:
               return new QuerySpec(GraphQlTreeType.class, "FetchPaymentTransactionQuery", "node", -807594278, 3487373018L, false, true);
            case 49:
               return new QuerySpec(GraphQlTreeType.class, "FBPaymentsReceiptView", "payment_activity_view", 2146136981, 2146136981L, false, true);
            case 50:
               return new QuerySpec(GraphQlTreeType.class, "FBPaymentsSubscriptionReceiptView", "payment_subscription_activity_view", 48281055, 48281055L, false, true);
            case 51:
               return new QuerySpec(GraphQlTreeType.class, "RapidReportingTagsQuery", "node", -2014555103, 2280412193L, false, true);
            case 52:
               return new QuerySpec(GraphQlTreeType.class, "FetchDownloadedStickerPackIdsQuery", "viewer", 84850206, 84850206L, false, true);
            case 53:
               return new QuerySpec(GraphQlTreeType.class, "FetchDownloadedStickerPacksQuery", "viewer", -386812106, 3908155190L, false, true);
            case 54:
               return new QuerySpec(GraphQlTreeType.class, "FetchOwnedStickerPackIdsQuery", "viewer", -298955196, 3996012100L, false, true);
            case 55:
               return new QuerySpec(GraphQlTreeType.class, "FetchStickerPacksQuery", "nodes", 1984323408, 1984323408L, true, true);
            case 56:
               // The root field comes from StringTable.lookupString rather than a literal, and the
               // lookup runs each time this case is chosen.
               return new QuerySpec(GraphQlTreeType.class, "FetchStickerSuggestionCategoryStickerListQuery", StringTable.lookupString(1666), -1049432287, 3245535009L, false, true);
            case 57:
               return new QuerySpec(GraphQlTreeType.class, "FetchStickerTagsQuery", "viewer", -820727847, 3474239449L, false, true);
            case 58:
               return new QuerySpec(GraphQlTreeType.class, "FetchStickersWithPreviewsQuery", "nodes", -274971145, 4019996151L, true, true);
            case 59:
               return new QuerySpec(GraphQlTreeType.class, "FetchStoreStickerPackIdsQuery", "viewer", -104119735, 4190847561L, false, true);
            case 60:
               // Also takes its root field from StringTable, with a different index than type 56.
               return new QuerySpec(GraphQlTreeType.class, "SearchTaggedStickersQuery", StringTable.lookupString(154), -64942661, 4230024635L, false, true);
            case 61:
               return new QuerySpec(GraphQlTreeType.class, "ExternalMediaQueryFragment", "messenger_external_media", -319197063, 3975770233L, false, true);
            case 62:
               // Type 62 and the default entry share the "video_license" root field but carry
               // different names and ids.
               return new QuerySpec(GraphQlTreeType.class, "FBVideoLicenseQuery", "video_license", 187163019, 187163019L, false, true);
            // Catches every index not listed above, so a wrong index builds this query instead of
            // raising an error.
            default:
               return new QuerySpec(GraphQlTreeType.class, "VideoLicenseProvisioningQuery", "video_license", 768218800, 768218800L, false, true);
         }
      }
   }
}
