/*
 * Passes logged-user live data requests straight through to the wrapped local source.
 */
package com.norbenor.gastrokasse.data.loggeduser

class LoggedUserLiveDataRepository(
    private val local: LoggedUserLiveDataSource
) : LoggedUserLiveDataSource {

    override fun getLoggedUserLiveData() = local.getLoggedUserLiveData()
}
