package com.teldelor.demo.tools.utils.links

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

object QueryFilterIsNewSerializerSupplier: () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The serial name "isnew" identifies this object when encoding or decoding; it always
        // decodes to the QueryFilter.IsNew singleton.
        return ObjectSerializer(
            serialName = "isnew",
            objectInstance = QueryFilter.IsNew,
            classAnnotations = emptyArray()
        ) as KSerializer<Any>
    }
}
