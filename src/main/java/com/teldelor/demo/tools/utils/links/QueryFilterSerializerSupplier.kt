/*
 * Builds a polymorphic kotlinx.serialization serializer for the QueryFilter hierarchy and hands it
 * out through a no-argument function as KSerializer<Any>. Each call to invoke constructs a new
 * SealedClassSerializer that lists fifteen subclasses, each paired with its serializer.
 */
package com.teldelor.demo.tools.utils.links

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is required because the SealedClassSerializer constructor belongs to the internal
 * serialization API.
 */
@OptIn(InternalSerializationApi::class)
object QueryFilterSerializerSupplier: () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The two arrays are matched by position, so a subclass that is added, removed or moved in
        // one array must change at the same index in the other. IsNew is the only entry whose
        // serializer comes from a supplier object instead of a direct serializer() call, cast to
        // KSerializer<QueryFilter>. The whole result is then cast unchecked to KSerializer<Any>.
        return SealedClassSerializer(
            serialName = "com.teldelor.demo.tools.utils.links.QueryFilter",
            baseClass = QueryFilter::class,
            subclasses = arrayOf(
                QueryFilter.ActivityCategory::class,
                QueryFilter.BusinessAreaCategory::class,
                QueryFilter.Country::class,
                QueryFilter.Custom::class,
                QueryFilter.ExhibitorCategory::class,
                QueryFilter.Hall::class,
                QueryFilter.IsNew::class,
                QueryFilter.ParticipantCategory::class,
                QueryFilter.Profile::class,
                QueryFilter.SessionCategory::class,
                QueryFilter.SessionEType::class,
                QueryFilter.SessionTag::class,
                QueryFilter.SessionTrack::class,
                QueryFilter.SessionType::class,
                QueryFilter.Tag::class,
            ),
            subclassSerializers = arrayOf(
                QueryFilter.ActivityCategory.serializer(),
                QueryFilter.BusinessAreaCategory.serializer(),
                QueryFilter.Country.serializer(),
                QueryFilter.Custom.serializer(),
                QueryFilter.ExhibitorCategory.serializer(),
                QueryFilter.Hall.serializer(),
                QueryFilterIsNewSerializerSupplier() as KSerializer<QueryFilter>,
                QueryFilter.ParticipantCategory.serializer(),
                QueryFilter.Profile.serializer(),
                QueryFilter.SessionCategory.serializer(),
                QueryFilter.SessionEType.serializer(),
                QueryFilter.SessionTag.serializer(),
                QueryFilter.SessionTrack.serializer(),
                QueryFilter.SessionType.serializer(),
                QueryFilter.Tag.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
