/*
 * Chooses and builds an extractor for a media format. When the upgrade flag is off, the base class
 * decides. Otherwise Matroska formats get an extractor created by reflection from a class name,
 * and other formats get one from a default or fMP4 builder. Either result is wrapped with the
 * format and index in a CacheLinkedIndex.
 */
package app.messaging

class Media3ExtractorFactory() : BaseExtractorFactory() {

    constructor(i: Int) : this()

    override fun createExtractor(
        format2: Format2,
        mediaPeriodId: MediaPeriodId,
        extractorOutput: ExtractorOutput?,
        list: List<*>?,
        i: Int,
        z: Boolean
    ): ExtractorHolder? {
        val build: MediaExtractor2
        // With the upgrade flag off, every argument passes to the base class unchanged, so none of
        // the checks below run.
        if (!FeatureFlags.isEnabled(Media3ExtractorFlag.ENABLE_MEDIA3_EXTRACTORS_180_UPGRADE)) {
            return super.createExtractor(format2, mediaPeriodId, extractorOutput, list, i, z)
        }
        val str = format2.mimeType
        // An empty MIME type yields null instead of an extractor holder.
        if (MediaMimeUtils.isEmpty(str)) {
            return null
        }
        if (MediaMimeUtils.isMatroska(str)) {
            try {
                // Any failure while loading or instantiating the looked-up class is rethrown
                // through CollectionFactory.wrap.
                val newInstance = ContinuationHelper.newInstance(Class.forName(StringTable.lookupString(671)))
                val wrappedExtractor = WrappedExtractor(newInstance as MediaExtractor2)
                build = wrappedExtractor
            } catch (e: Exception) {
                throw CollectionFactory.wrap(e)
            }
        } else {
            // z maps to flag value 4 and false to 0. The fMP4 flag only picks the builder class,
            // and both receive this factory's factory field before build.
            val flags = if (z) 4 else 0
            val defaultExtractorBuilder: DefaultExtractorBuilder =
                if (!FeatureFlags.isEnabled(Media3ExtractorFlag.ENABLE_MEDIA3_EXTRACTORS_180_FMP4_UPGRADE)) DefaultExtractorBuilder() else Fmp4ExtractorBuilder(0)
            defaultExtractorBuilder.factory = factory
            build = defaultExtractorBuilder.build(extractorOutput, list, flags)
        }
        return CacheLinkedIndex(format2, build, i)
    }
}
