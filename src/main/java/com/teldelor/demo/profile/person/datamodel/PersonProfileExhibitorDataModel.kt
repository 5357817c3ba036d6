/*
 * Holds one exhibitor's profile as an immutable record and exposes it to permission checks through
 * PermissionParametersInterface, with roles taken from the role relations. Two flags come from
 * whether nullable values are present, and a companion object holds key strings.
 */
package com.teldelor.demo.profile.person.datamodel

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallInfo

data class PersonProfileExhibitorDataModel(
    val id: Long,
    override val accountId: Long,
    override val title: String?,
    val country: String?,
    val city: String?,
    val isNew: Boolean?,
    override val exhibitorCategory: Long?,
    val logo: String?,
    val standName: String?,
    val hallName: String?,
    val stands: List<StandHallInfo>,
    val categoriesList: List<CategoryEntity>,
    val favorite: Long?,
    val progress: Long?,
    val rolesRelation: List<RelationAccountRolesEntity>
) : PermissionParametersInterface {

    /**
     * Starts null, and the private setter keeps code outside this class from assigning it.
     */
    override var accountCategory: Long? = null
        private set
    /**
     * Built once at construction, with one role per relation in list order and duplicates kept.
     */
    override val roles = rolesRelation.map { it.role }

    /**
     * Any non-null favorite, including 0, makes this true; the value itself is ignored.
     */
    val isFavorite: Boolean = favorite != null
    /**
     * Like isFavorite, any non-null progress gives true, and neither flag follows later changes.
     */
    val progressUpdate: Boolean = progress != null

    companion object {
        const val idField = "id"
        const val accountField = "account"
        const val companyField = "company"
        const val cityField = "city"
        const val standTitleField = "stand_title"
        const val hallTitleField = "hall_title"
        const val logoField = "logo"
        const val isNewField = "isNew"
        const val categoryField = "category"
        const val countryField = "country"
    }
}
