/*
 * Fetches rich details for one place over GraphQL and turns the response tree into a flat
 * PlaceDetails object. fetchRichPlaceDetails builds the query, attaches the place id, motivation
 * and caller request id as input parameters, and suspends until the executor returns a result. On
 * success it walks the tree from the response root to the data node and then to the place node,
 * reading each field by its numeric key. Those values fill PlaceDetails and nested value objects
 * such as reviews, photos, hours and ratings. The companion helpers turn day-of-week enums and
 * open/close subtrees into their PlaceDayOfWeek and OpeningTime forms. The result is logged before
 * it is returned.
 */
package com.meta.metaai.shared.placedetails

import X.CloseTimeTree
import X.CoroutineQueryAwaiter
import X.DayOfWeekEnum
import X.FeaturedReviewAuthorTree
import X.FeaturedReviewTree
import X.GeoCoordinates
import app.messaging.GraphQlExecutor
import X.GraphQlFailure
import X.GraphQlRequest3
import X.GraphQlResponse
import app.messaging.GraphQlResult
import app.messaging.GraphQlSuccess
import X.GraphQlTree
import X.GraphQlTreeUtils
import app.messaging.IntConstants
import app.messaging.Logger4
import X.OpenTimeTree
import X.OpeningPeriod
import X.OpeningTime
import X.PlaceAddressTree
import X.PlaceAmenityEnum
import X.PlaceAttribute
import X.PlaceAttributeTree
import X.PlaceBadgeEnum
import X.PlaceCategory
import X.PlaceCategoryEnum
import X.PlaceCategoryTag
import X.PlaceCategoryTree
import X.PlaceContactInfo
import X.PlaceContactTree
import X.PlaceCoordinatesTree
import X.PlaceDayOfWeek
import X.PlaceDetails
import X.PlaceDetailsInputParams
import X.PlaceFeature
import X.PlaceFeatureTree
import X.PlaceGeoPointTree
import X.PlaceHoursTree
import X.PlaceLocationTree
import X.PlaceOpeningPeriodTree
import X.PlacePhoto
import X.PlacePhotoTree
import X.PlacePriceInfo
import X.PlacePriceInfoTree
import X.PlacePriceLevelEnum
import X.PlaceRating
import X.PlaceRatingSourceEnum
import X.PlaceRatingTree
import X.PlaceReview
import X.PlaceReviewTree
import X.PlaceServiceOption
import X.PlaceServiceOptionTree
import X.PlaceSocialLink
import X.PlaceSocialLinkTree
import X.PlaceStatusEnum
import X.PlaceTagTree
import X.PlaceTree
import X.PlaceTypeEnum
import X.RatingValueTree
import X.ReviewAuthorTree
import X.ReviewSentiment
import X.ReviewSentimentTree
import X.ReviewsSummary
import X.ReviewsSummaryTree
import X.RichPlaceDetailsDataTree
import X.RichPlaceDetailsInputParamsBuilder
import X.RichPlaceDetailsQuery
import X.RichPlaceDetailsRootTree
import X.SentimentTopic
import X.SentimentTopicTree
import com.facebook.graphservice.tree.TreeJNI
import com.google.common.collect.ImmutableList
import java.lang.reflect.InvocationTargetException

/**
 * Stateless apart from the injected executor, so one instance can serve many fetches. Each call
 * builds its own request and result objects.
 */
class MetaAIPlaceDetailsNetworkService {
    /**
     * Public and mutable so callers can inject the executor after construction. It is passed
     * unchanged to the query awaiter, and nothing in this class checks it for null first.
     */
    @JvmField
    var executor: GraphQlExecutor? = null

    /**
     * Returns GraphQlSuccess holding a PlaceDetails, not the raw response, or a GraphQlFailure. A
     * response whose data node is missing also becomes a failure, with a null error. Logs one line
     * at the start and one line with the outcome.
     */
    suspend fun fetchRichPlaceDetails(placeId: String, motivation: String, callerRequestId: String): GraphQlResult {
        Logger4.info(
            "MetaAIPlaceDetailsNetworkService",
            "fetchRichPlaceDetails start placeId=" + placeId + " motivation=" + motivation + " callerRequestId=" + callerRequestId
        )
        // The query builder is created reflectively; reflection failures are wrapped, anything else is rethrown.
        val builder: RichPlaceDetailsInputParamsBuilder = try {
            // getMethod("create") is invoked with a null receiver, so create must be a static
            // method on the query class. If its return value is not a RuntimeException-free cast
            // to the builder type, the ClassCastException is not among the listed reflective
            // exceptions and is rethrown unwrapped.
            RichPlaceDetailsQuery::class.java.getMethod("create").invoke(null) as RichPlaceDetailsInputParamsBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException && e !is InstantiationException &&
                e !is InvocationTargetException && e !is NoSuchMethodException
            ) {
                throw e
            }
            throw RuntimeException(e)
        }
        // PlaceDetailsInputParams takes callerRequestId, motivation and placeId in that order, the
        // reverse of this method's parameters. Keep the order when editing either signature.
        val inputParams = PlaceDetailsInputParams(callerRequestId, motivation, placeId)
        // The parameters are stored under the "input_params" key, which the query reads by name.
        // They must be set before build() so the built request contains them.
        builder.params.setParam(inputParams, "input_params")
        val request: GraphQlRequest3 = builder.build()
        // Caps the network wait for this query at 10 seconds.
        request.setNetworkTimeoutSeconds(10)
        // Suspends the coroutine until the executor delivers a result. The cast assumes the
        // awaiter always produces a GraphQlResult.
        val result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request) as GraphQlResult

        // The when has no else branch, so the compiler accepts it only because GraphQlSuccess and
        // GraphQlFailure cover every GraphQlResult here.
        val mappedResult: GraphQlResult = when (result) {
            is GraphQlSuccess -> {
                // The response is walked in three steps: response tree, then root tree, then data
                // tree. A null at any step falls through to the failure below.
                val responseTree = (result.value as GraphQlResponse).getTree() as GraphQlTree?
                val rootTree = if (responseTree != null) {
                    GraphQlTreeUtils.getNullableTree(responseTree, RichPlaceDetailsRootTree::class.java, 927237906, -218738162)
                } else {
                    null
                }
                val dataTree = if (rootTree != null) {
                    GraphQlTreeUtils.getNullableTree(rootTree, RichPlaceDetailsDataTree::class.java, 3242771, 2035834322)
                } else {
                    null
                }
                if (dataTree == null) {
                    // A response without place data is reported as a failure without an error.
                    GraphQlFailure(null)
                } else {
                    // The data node holds the description, reviews, featured reviews and tags
                    // directly. Everything else hangs off the place node, so when placeTree is
                    // null those values are still read but every place field ends up null.
                    val placeTree = dataTree.getCachedNullableTree(-1367376598, PlaceTree::class.java, 270261531) as PlaceTree?
                    val description = dataTree.getCachedNullableString(1858938707)
                    val descriptionSource = dataTree.getCachedNullableString(1358109507)
                    // Id, name and category come from typed accessors on PlaceTree, unlike most
                    // other fields, which are read by numeric key.
                    val detailsPlaceId = placeTree?.getPlaceId()
                    val name = placeTree?.getPlaceName()
                    val category = placeTree?.getPlaceCategory()
                    val websiteUrl = placeTree?.getCachedNullableString(1224335515)
                    val phoneNumber = placeTree?.getCachedNullableString(-612351174)
                    // The address subtree is looked up separately for each of the two fields. A
                    // missing address makes both addressLine and city null.
                    val addressLine = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, PlaceAddressTree::class.java, -1803017095, 806180450) }
                        ?.getCachedNullableString(1633468774)
                    val city = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, PlaceAddressTree::class.java, -1803017095, 806180450) }
                        ?.getCachedNullableString(1144950014)
                    // Maps the status enum by ordinal, so reordering PlaceStatusEnum changes the
                    // result. For example, ordinal 3 gives ZERO, ordinal 1 gives ONE and ordinal 2
                    // gives TWO; any other ordinal gives THREE.
                    val status: Int? = placeTree?.let {
                        when ((it.getCachedEnum(1798718649, PlaceStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PlaceStatusEnum).ordinal) {
                            3 -> IntConstants.ZERO
                            1 -> IntConstants.ONE
                            2 -> IntConstants.TWO
                            else -> IntConstants.THREE
                        }
                    }
                    // The presence check keeps "not reported" (null) apart from an explicit false.
                    val isClaimed: Boolean? = if (placeTree != null && placeTree.hasFieldValue(1367353458)) {
                        placeTree.getBooleanValue(1367353458)
                    } else {
                        null
                    }
                    // Also maps by ordinal: 1→ZERO, 3→ONE, 2→TWO, 5→THREE, 4→FOUR, and any other
                    // ordinal→FIVE. For example, a price level with ordinal 5 is stored as THREE.
                    val priceLevel: Int? = placeTree?.let {
                        when ((it.getCachedEnum(1878775054, PlacePriceLevelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PlacePriceLevelEnum).ordinal) {
                            1 -> IntConstants.ZERO
                            3 -> IntConstants.ONE
                            2 -> IntConstants.TWO
                            5 -> IntConstants.THREE
                            4 -> IntConstants.FOUR
                            else -> IntConstants.FIVE
                        }
                    }
                    // Each of the four rating values fetches the rating tree again and checks its
                    // own field. Absent values become null, not 0, so a missing count is
                    // distinguishable from zero reviews.
                    val rating: Double? = placeTree?.getRatingTree()?.let {
                        if (it.hasFieldValue(478004138)) it.getDoubleValue(478004138) else null
                    }
                    val ratingCount: Int? = placeTree?.getRatingTree()?.let {
                        if (it.hasFieldValue(1597710454)) it.getIntValue(1597710454) else null
                    }
                    val secondaryRating: Double? = placeTree?.getRatingTree()?.let {
                        if (it.hasFieldValue(-147307202)) it.getDoubleValue(-147307202) else null
                    }
                    val secondaryRatingCount: Int? = placeTree?.getRatingTree()?.let {
                        if (it.hasFieldValue(1559746826)) it.getIntValue(1559746826) else null
                    }
                    // Latitude and longitude come from the same location subtree but are checked
                    // independently, so one can be null while the other is set.
                    val latitude: Double? = placeTree
                        ?.getCachedNullableTree(1901043637, PlaceLocationTree::class.java, -2103981145)
                        ?.let { if (it.hasFieldValue(-1439978388)) it.getDoubleValue(-1439978388) else null }
                    val longitude: Double? = placeTree
                        ?.getCachedNullableTree(1901043637, PlaceLocationTree::class.java, -2103981145)
                        ?.let { if (it.hasFieldValue(137365935)) it.getDoubleValue(137365935) else null }
                    // Unlike the other place-derived lists, categories falls back to an empty list
                    // rather than null when there is no place node.
                    val categories: List<PlaceCategory> = placeTree?.let { tree ->
                        tree.getCachedTreeList(-989034367, PlaceCategoryTree::class.java, -866517588).map { element ->
                            val item = element as GraphQlTree
                            val categoryName = item.getName()
                            val categoryUrl = item.getUrl()
                            val iconUrl = item.getCachedNullableString(-1008619738)
                            val placeCategory = PlaceCategory()
                            placeCategory.name = categoryName
                            placeCategory.url = categoryUrl
                            placeCategory.iconUrl = iconUrl
                            placeCategory
                        }
                    } ?: emptyList()

                    // Reviews are read from the data node, not the place node, so they are still
                    // filled when placeTree is null.
                    val reviews = dataTree.getCachedTreeList(1126713837, PlaceReviewTree::class.java, 930012473).map { element ->
                        val item = element as GraphQlTree
                        val reviewId = item.getId()
                        val text = item.getCachedNullableString(-896505829)
                        val title = item.getCachedNullableString(2140787348)
                        val url = item.getCachedNullableString(682033691)
                        val date = item.getCachedNullableString(3136215)
                        val source = item.getCachedNullableString(1939875509)
                        val language = item.getCachedNullableString(1888129665)
                        // The author subtree is looked up three times, once per author field. A
                        // missing author leaves all three author values null while the rest of the
                        // review is kept.
                        val authorName = GraphQlTreeUtils.getNullableTree(item, ReviewAuthorTree::class.java, 360292289, -111208214)
                            ?.getCachedNullableString(1782139044)
                        val authorPhotoUrl = GraphQlTreeUtils.getNullableTree(item, ReviewAuthorTree::class.java, 360292289, -111208214)
                            ?.getCachedNullableString(-265713450)
                        // The review count uses the cached-tree accessor with the same keys as the
                        // two lookups above. It is null when the count field is absent, not 0.
                        val authorReviewCount: Int? = item
                            .getCachedNullableTree(360292289, ReviewAuthorTree::class.java, -111208214)
                            ?.let { if (it.hasFieldValue(467831673)) it.getIntValue(467831673) else null }
                        val review = PlaceReview()
                        review.id = reviewId
                        review.text = text
                        review.title = title
                        review.url = url
                        review.date = date
                        review.source = source
                        review.language = language
                        review.authorName = authorName
                        review.authorPhotoUrl = authorPhotoUrl
                        review.authorReviewCount = authorReviewCount
                        review
                    }
                    // Same shape as the reviews mapping, but it reads the featured-review list and
                    // author type. Both produce PlaceReview, so the only way to tell them apart is
                    // which list they end up in.
                    val featuredReviews = dataTree.getCachedTreeList(-948399753, FeaturedReviewTree::class.java, 1817134355).map { element ->
                        val item = element as GraphQlTree
                        val reviewId = item.getId()
                        val text = item.getCachedNullableString(-896505829)
                        val title = item.getCachedNullableString(2140787348)
                        val url = item.getCachedNullableString(682033691)
                        val date = item.getCachedNullableString(3136215)
                        val source = item.getCachedNullableString(1939875509)
                        val language = item.getCachedNullableString(1888129665)
                        val authorName = GraphQlTreeUtils.getNullableTree(item, FeaturedReviewAuthorTree::class.java, 360292289, -985584513)
                            ?.getCachedNullableString(1782139044)
                        val authorPhotoUrl = GraphQlTreeUtils.getNullableTree(item, FeaturedReviewAuthorTree::class.java, 360292289, -985584513)
                            ?.getCachedNullableString(-265713450)
                        val authorReviewCount: Int? = item
                            .getCachedNullableTree(360292289, FeaturedReviewAuthorTree::class.java, -985584513)
                            ?.let { if (it.hasFieldValue(467831673)) it.getIntValue(467831673) else null }
                        val review = PlaceReview()
                        review.id = reviewId
                        review.text = text
                        review.title = title
                        review.url = url
                        review.date = date
                        review.source = source
                        review.language = language
                        review.authorName = authorName
                        review.authorPhotoUrl = authorPhotoUrl
                        review.authorReviewCount = authorReviewCount
                        review
                    }

                    val timezone = placeTree?.getCachedNullableString(-1067191907)
                    val hoursSummary = placeTree?.getCachedNullableString(1738464891)
                    // Uses the url of the first photo in the same list that fills photos below. An
                    // empty photo list gives a null cover URL.
                    val coverPhotoUrl = placeTree?.let {
                        (it.getCachedTreeList(1296516636, PlacePhotoTree::class.java, 1664931482).firstOrNull() as GraphQlTree?)
                            ?.getCachedNullableString(1615086568)
                    }
                    // Uses the same ordinal mapping as status above, but reads the status field of
                    // the hours subtree. It is null only when the place or its hours subtree is
                    // missing.
                    val hoursStatus: Int? = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, PlaceHoursTree::class.java, -1262784383, -1563338068) }
                        ?.let {
                            when ((it.getCachedEnum(1503173310, PlaceStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PlaceStatusEnum).ordinal) {
                                3 -> IntConstants.ZERO
                                1 -> IntConstants.ONE
                                2 -> IntConstants.TWO
                                else -> IntConstants.THREE
                            }
                        }
                    val hoursText = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, PlaceHoursTree::class.java, -1262784383, -1563338068) }
                        ?.getCachedNullableString(-111052882)
                    // Null only when the place or hours subtree is missing. Otherwise toDayOfWeek
                    // always returns a value, NOT_A_DAY_OF_WEEK for unmatched ordinals.
                    val currentDay: PlaceDayOfWeek? = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, PlaceHoursTree::class.java, -1262784383, -1563338068) }
                        ?.let {
                            toDayOfWeek(it.getCachedEnum(1381875355, DayOfWeekEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as DayOfWeekEnum)
                        }

                    // Each entry becomes a PlaceRating whose source is the entry's title. A
                    // missing title becomes an empty string, never null.
                    val ratings: List<PlaceRating>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(-95489654, PlaceRatingTree::class.java, 649716805).map { element ->
                            val item = element as GraphQlTree
                            val source = item.getTitle() ?: ""
                            val valueTree = item.getCachedNullableTree(3076010, RatingValueTree::class.java, 77857472)
                            // hasRating is true only when that value field is present and strictly
                            // positive. For example, 4.5 gives true, while 0.0 or an absent field
                            // gives false.
                            val hasRating = if (valueTree != null && valueTree.hasFieldValue(-365584730)) {
                                valueTree.getDoubleValue(-365584730) > 0.0
                            } else {
                                false
                            }
                            // The same value subtree is fetched again to read the displayed rating
                            // from a different field. That rating is null when the field is
                            // absent.
                            val ratingValueTree = item.getCachedNullableTree(3076010, RatingValueTree::class.java, 77857472)
                            val value: Double? = if (ratingValueTree != null && ratingValueTree.hasFieldValue(829251210)) {
                                ratingValueTree.getDoubleValue(829251210)
                            } else {
                                null
                            }
                            val placeRating = PlaceRating()
                            placeRating.source = source
                            placeRating.hasRating = hasRating
                            placeRating.value = value
                            placeRating
                        }
                    }

                    // Tags are read from the data node, so like reviews they do not depend on the
                    // place node.
                    val tags = dataTree.getCachedTreeList(1569698970, PlaceTagTree::class.java, 556491822).map { element ->
                        val item = element as GraphQlTree
                        // The enum constant's name is used as the tag type.
                        val type = (item.getCachedEnum(3373707, PlaceCategoryEnum.A02) as PlaceCategoryEnum).name
                        // An absent score becomes 0.0, so a missing score cannot be told apart
                        // from an explicit zero.
                        val score = if (item.hasFieldValue(829251210)) item.getDoubleValue(829251210) else 0.0
                        val url = item.getCachedNullableString(1615086568)
                        val tag = PlaceCategoryTag()
                        tag.type = type
                        tag.score = score
                        tag.url = url
                        tag
                    }

                    // Contact info is null when the place or its contact subtree is missing.
                    // Inside the subtree, each of the seven fields is independently nullable.
                    val contactInfo: PlaceContactInfo? = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, PlaceContactTree::class.java, -1147692044, -2131548138) }
                        ?.let { contactTree ->
                            val phone = contactTree.getCachedNullableString(-1664363887)
                            val email = contactTree.getCachedNullableString(830244817)
                            val website = contactTree.getCachedNullableString(3053931)
                            val facebookUrl = contactTree.getCachedNullableString(23973569)
                            val instagramUrl = contactTree.getCachedNullableString(2012106040)
                            val whatsappNumber = contactTree.getCachedNullableString(957831062)
                            val bookingUrl = contactTree.getCachedNullableString(498460430)
                            val contact = PlaceContactInfo(0)
                            contact.phone = phone
                            contact.email = email
                            contact.website = website
                            contact.facebookUrl = facebookUrl
                            contact.instagramUrl = instagramUrl
                            contact.whatsappNumber = whatsappNumber
                            contact.bookingUrl = bookingUrl
                            contact
                        }
                    // Each period's open and close go through toOpeningTime. A missing open or
                    // close subtree leaves that side null but keeps the period.
                    val openingPeriods: List<OpeningPeriod>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(-506454680, PlaceOpeningPeriodTree::class.java, 2137027002).map { element ->
                            val item = element as GraphQlTree
                            val open = toOpeningTime(GraphQlTreeUtils.getNullableTree(item, OpenTimeTree::class.java, 3417674, -154098076))
                            val close = toOpeningTime(GraphQlTreeUtils.getNullableTree(item, CloseTimeTree::class.java, 94756344, 982163356))
                            val period = OpeningPeriod()
                            period.open = open
                            period.close = close
                            period
                        }
                    }
                    val shortDescription = placeTree?.getCachedNullableString(36848094)
                    val priceRange = placeTree?.getCachedNullableString(-1769964772)
                    // This is the same photo list used for coverPhotoUrl. Each photo keeps its id,
                    // url and attribution, each of which may be null.
                    val photos: List<PlacePhoto>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(1296516636, PlacePhotoTree::class.java, 1664931482).map { element ->
                            val item = element as GraphQlTree
                            val photoId = item.getCachedNullableString(1537780732)
                            val url = item.getCachedNullableString(1615086568)
                            val attribution = item.getCachedNullableString(-1228526137)
                            val photo = PlacePhoto(0)
                            photo.id = photoId
                            photo.url = url
                            photo.attribution = attribution
                            photo
                        }
                    }
                    // Both coordinates are read without the hasFieldValue check used for latitude
                    // and longitude above. The whole object is null only when the coordinates
                    // subtree is missing.
                    val coordinates: GeoCoordinates? = placeTree
                        ?.getCachedNullableTree(-2130239348, PlaceCoordinatesTree::class.java, -1353018868)
                        ?.let {
                            val pointLatitude = it.getDoubleValue(-1439978388)
                            val pointLongitude = it.getDoubleValue(137365935)
                            val point = GeoCoordinates()
                            point.latitude = pointLatitude
                            point.longitude = pointLongitude
                            point
                        }

                    // List elements are cast to TreeJNI here rather than GraphQlTree, and each
                    // point's two doubles are read directly.
                    val geoPoints: List<GeoCoordinates>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(-1612910233, PlaceGeoPointTree::class.java, 1376840687).map { element ->
                            val pointTree = element as TreeJNI
                            val pointLatitude = pointTree.getDoubleValue(-1439978388)
                            val pointLongitude = pointTree.getDoubleValue(137365935)
                            val point = GeoCoordinates()
                            point.latitude = pointLatitude
                            point.longitude = pointLongitude
                            point
                        }
                    }
                    // The highlight strings are passed through as the raw cached list without
                    // copying or mapping.
                    val highlights: ImmutableList<*>? = placeTree?.getCachedStringList(1945170221)
                    val attributes: List<PlaceAttribute>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(102977465, PlaceAttributeTree::class.java, -435906366).map { element ->
                            val item = element as GraphQlTree
                            // Maps the amenity type enum by ordinal: 1→ZERO, 3→ONE, 2→TWO,
                            // 4→THREE, 5→FOUR. Any other ordinal also gives ZERO, so ordinal 1 and
                            // an unmatched value end up the same.
                            val type: Int = when ((item.getCachedTypeEnum(PlaceAmenityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PlaceAmenityEnum).ordinal) {
                                1 -> IntConstants.ZERO
                                3 -> IntConstants.ONE
                                2 -> IntConstants.TWO
                                4 -> IntConstants.THREE
                                5 -> IntConstants.FOUR
                                else -> IntConstants.ZERO
                            }
                            val attributeName = item.getName()
                            val url = item.getUrl()
                            val attribute = PlaceAttribute(0)
                            attribute.type = type
                            attribute.name = attributeName
                            attribute.url = url
                            attribute
                        }
                    }
                    val serviceOptions: List<PlaceServiceOption>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(-1424331719, PlaceServiceOptionTree::class.java, 1531039724).map { element ->
                            val item = element as GraphQlTree
                            // The source enum is read but every value maps to the same constant.
                            item.getCachedEnum(-987494927, PlaceRatingSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                            val source = IntConstants.ZERO
                            val values = item.getCachedStringList(-1274708295)
                            val text = item.getCachedNullableString(114773946)
                            val option = PlaceServiceOption(0)
                            option.source = source
                            option.values = values
                            option.text = text
                            option
                        }
                    }
                    val priceInfos: List<PlacePriceInfo>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(464293513, PlacePriceInfoTree::class.java, 1762942021).map { element ->
                            val item = element as GraphQlTree
                            // An absent amount stays null. The currency and text strings are each
                            // independently nullable.
                            val amount: Double? = if (item.hasFieldValue(-1883991601)) item.getDoubleValue(-1883991601) else null
                            item.getCachedEnum(-987494927, PlaceRatingSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                            val source = IntConstants.ZERO
                            val text = item.getCachedNullableString(114773946)
                            val currency = item.getCachedNullableString(-1443012514)
                            val priceInfo = PlacePriceInfo(0)
                            priceInfo.amount = amount
                            priceInfo.source = source
                            priceInfo.text = text
                            priceInfo.currency = currency
                            priceInfo
                        }
                    }
                    val socialLinks: List<PlaceSocialLink>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(1940085140, PlaceSocialLinkTree::class.java, -977948763).map { element ->
                            val item = element as GraphQlTree
                            val handle = item.getCachedNullableString(-507823641)
                            item.getCachedEnum(-987494927, PlaceRatingSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                            val source = IntConstants.ZERO
                            val text = item.getCachedNullableString(114773946)
                            val link = PlaceSocialLink(0)
                            link.handle = handle
                            link.source = source
                            link.text = text
                            link
                        }
                    }
                    val features: List<PlaceFeature>? = placeTree?.let { tree ->
                        tree.getCachedTreeList(99746337, PlaceFeatureTree::class.java, 1310563088).map { element ->
                            val item = element as GraphQlTree
                            // Maps the badge enum by ordinal: for example, 1→FIVE, 5→SEVEN, 7→ZERO
                            // and 8→EIGHT. Any ordinal outside 1–8 gives FOUR.
                            val type: Int = when ((item.getCachedTypeEnum(PlaceBadgeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PlaceBadgeEnum).ordinal) {
                                1 -> IntConstants.FIVE
                                2 -> IntConstants.ONE
                                3 -> IntConstants.TWO
                                4 -> IntConstants.THREE
                                5 -> IntConstants.SEVEN
                                6 -> IntConstants.SIX
                                7 -> IntConstants.ZERO
                                8 -> IntConstants.EIGHT
                                else -> IntConstants.FOUR
                            }
                            // An absent score becomes 0.0.
                            val score = if (item.hasFieldValue(111972721)) item.getDoubleValue(111972721) else 0.0
                            val label = item.getCachedNullableString(-934964668)
                            val feature = PlaceFeature(0)
                            feature.type = type
                            feature.score = score
                            feature.label = label
                            feature
                        }
                    }
                    // Maps by ordinal: 1→ONE, 3→TWO, 2→THREE, and every other ordinal→ZERO.
                    val placeType: Int? = placeTree?.let {
                        when ((it.getCachedEnum(1003009238, PlaceTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PlaceTypeEnum).ordinal) {
                            1 -> IntConstants.ONE
                            3 -> IntConstants.TWO
                            2 -> IntConstants.THREE
                            else -> IntConstants.ZERO
                        }
                    }
                    // The summary is null when the place or its summary subtree is missing. Inside
                    // it, count is null when absent and sentiment is null when the sentiment
                    // subtree is missing.
                    val reviewsSummary: ReviewsSummary? = placeTree
                        ?.let { GraphQlTreeUtils.getNullableTree(it, ReviewsSummaryTree::class.java, 1030354818, -326339711) }
                        ?.let { summaryTree ->
                            val count: Int? = if (summaryTree.hasFieldValue(94851343)) summaryTree.getIntValue(94851343) else null
                            val sentiment: ReviewSentiment? = GraphQlTreeUtils
                                .getNullableTree(summaryTree, ReviewSentimentTree::class.java, 510702676, -1973559723)
                                ?.let { sentimentTree ->
                                    val summary = sentimentTree.getCachedNullableString(-1857640538)
                                    val positives = sentimentTree.getCachedStringList(-275208164)
                                    val negatives = sentimentTree.getCachedStringList(-1846968228)
                                    val sentimentHighlights = sentimentTree.getCachedStringList(1945170221)
                                    // Each topic keeps its label and count. The count is null when
                                    // absent rather than 0.
                                    val topics = sentimentTree.getCachedTreeList(493807791, SentimentTopicTree::class.java, 358298280).map { element ->
                                        val item = element as GraphQlTree
                                        val label = item.getCachedNullableString(110327241)
                                        val topicCount: Int? = if (item.hasFieldValue(-604069943)) item.getIntValue(-604069943) else null
                                        val topic = SentimentTopic()
                                        topic.label = label
                                        topic.count = topicCount
                                        topic
                                    }
                                    val reviewSentiment = ReviewSentiment()
                                    reviewSentiment.summary = summary
                                    reviewSentiment.positives = positives
                                    reviewSentiment.negatives = negatives
                                    reviewSentiment.highlights = sentimentHighlights
                                    reviewSentiment.topics = topics
                                    reviewSentiment
                                }
                            val summaryResult = ReviewsSummary()
                            summaryResult.count = count
                            summaryResult.sentiment = sentiment
                            summaryResult
                        }

                    // All values computed above are copied onto a fresh PlaceDetails. Adding a
                    // field means both reading it above and assigning it here.
                    val details = PlaceDetails()
                    details.description = description
                    details.descriptionSource = descriptionSource
                    details.placeId = detailsPlaceId
                    details.name = name
                    details.category = category
                    details.websiteUrl = websiteUrl
                    details.phoneNumber = phoneNumber
                    details.addressLine = addressLine
                    details.city = city
                    details.status = status
                    details.priceLevel = priceLevel
                    details.rating = rating
                    details.ratingCount = ratingCount
                    details.latitude = latitude
                    details.longitude = longitude
                    details.categories = categories
                    details.reviews = reviews
                    details.featuredReviews = featuredReviews
                    details.coverPhotoUrl = coverPhotoUrl
                    details.hoursText = hoursText
                    details.hoursStatus = hoursStatus
                    details.currentDay = currentDay
                    details.timezone = timezone
                    details.hoursSummary = hoursSummary
                    details.ratings = ratings
                    details.tags = tags
                    details.contactInfo = contactInfo
                    details.openingPeriods = openingPeriods
                    details.shortDescription = shortDescription
                    details.priceRange = priceRange
                    details.photos = photos
                    details.coordinates = coordinates
                    details.geoPoints = geoPoints
                    details.highlights = highlights
                    details.attributes = attributes
                    details.serviceOptions = serviceOptions
                    details.priceInfos = priceInfos
                    details.socialLinks = socialLinks
                    details.features = features
                    details.placeType = placeType
                    details.reviewsSummary = reviewsSummary
                    details.secondaryRating = secondaryRating
                    details.secondaryRatingCount = secondaryRatingCount
                    details.isClaimed = isClaimed
                    // The success wraps the mapped PlaceDetails, so callers read value as
                    // PlaceDetails, not as a GraphQL response.
                    GraphQlSuccess(details)
                }
            }
            is GraphQlFailure -> GraphQlFailure(result.error)
        }

        // A failure is rebuilt with the same error object. The log line prints that error, which
        // is null for the missing-data case above.
        val message = when (mappedResult) {
            is GraphQlSuccess -> "fetchRichPlaceDetails success placeId=" + placeId
            is GraphQlFailure -> "fetchRichPlaceDetails failure placeId=" + placeId + " err=" + mappedResult.error
        }
        Logger4.info("MetaAIPlaceDetailsNetworkService", message)
        return mappedResult
    }

    companion object {
        /**
         * Maps by ordinal, not by name, so the result depends on DayOfWeekEnum's declaration
         * order. For example, ordinal 2 gives MONDAY and ordinal 8 gives WEDNESDAY; ordinal 3 and
         * any ordinal outside 1–8 give NOT_A_DAY_OF_WEEK.
         */
        @JvmStatic
        fun toDayOfWeek(day: DayOfWeekEnum): PlaceDayOfWeek = when (day.ordinal) {
            1 -> PlaceDayOfWeek.FRIDAY
            2 -> PlaceDayOfWeek.MONDAY
            4 -> PlaceDayOfWeek.SATURDAY
            5 -> PlaceDayOfWeek.SUNDAY
            6 -> PlaceDayOfWeek.THURSDAY
            7 -> PlaceDayOfWeek.TUESDAY
            8 -> PlaceDayOfWeek.WEDNESDAY
            else -> PlaceDayOfWeek.NOT_A_DAY_OF_WEEK
        }

        /**
         * Returns null for a null subtree. Otherwise it always returns an OpeningTime whose day
         * comes from toDayOfWeek and whose time string may be null.
         */
        @JvmStatic
        fun toOpeningTime(tree: GraphQlTree?): OpeningTime? {
            if (tree != null) {
                val day = toDayOfWeek(tree.getCachedEnum(99228, DayOfWeekEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as DayOfWeekEnum)
                val time = tree.getCachedNullableString(3560141)
                val openingTime = OpeningTime()
                openingTime.day = day
                openingTime.time = time
                return openingTime
            }
            return null
        }
    }
}
