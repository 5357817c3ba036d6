/*
 * Fetches the account for a barcode from the authorized API repository and returns its Resource
 * result unchanged.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.tools.db.pojo.AccountPojo
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

internal class PersonByBarcodeFetch(private val code: String) {

    suspend operator fun invoke(): Resource<AccountPojo> = ApiServiceRepository.getApiAuthorizedRepository().personByBarcode(code)
}
