/*
 * Groups contact details, social links and own and interest categories; socialLinks is the only
 * field that can be reassigned after construction.
 */
package com.teldelor.demo.profile.person.model

import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.tools.db.entity.common.CategoryEntity

data class Container(
    var socialLinks: SocialLinks?,
    val web: String?,
    val message: String?,
    val ownCategories: List<CategoryEntity>,
    val interestCategories: List<CategoryEntity>,
    val company: String?,
    val email: String?,
    val phone: String?,
    val position: String?
)
