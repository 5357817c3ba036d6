package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface

/**
 * A favourite whose key ([idFavorite]) is an account.
 */
interface AccountFavouriteInterface : FavouriteAnalyticInterface
