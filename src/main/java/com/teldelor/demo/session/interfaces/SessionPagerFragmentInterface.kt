/*
 * Gives implementers one read-only SessionPagerViewModel property to expose.
 */
package com.teldelor.demo.session.interfaces

import com.teldelor.demo.session.SessionPagerViewModel

interface SessionPagerFragmentInterface {
    val slidingViewModel: SessionPagerViewModel
}
