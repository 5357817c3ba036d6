/*
 * Supplies the QueryFilter.IsNew serializer, cast unchecked to KSerializer<Any> to fit the
 * supplier function type.
 */
package com.teldelor.demo.tools.utils.links

import kotlinx.serialization.KSerializer

object QueryFilterIsNewSerializerSupplier: () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        return QueryFilter.IsNew.serializer() as KSerializer<Any>
    }
}
