/*
 * Fetches waiters from the server by running a named macro through GSDRemoteData with an empty
 * JSON object as input. Each returned Employee is turned into a Waiter whose uid is the employee's
 * objectID. Results reach the caller only through the callback passed to loadWaiters, and reading
 * and saving fall through to the interface defaults.
 */
package com.norbenor.gastrokasse.data.waiters.remote

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.Employee
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class WaitersRemote(private val gsdRemoteData: GSDRemoteData) : WaitersDataSource {

    /**
     * Delegates to the interface default, so calling it throws NotImplementedError; both save
     * methods below behave the same way.
     */
    override fun getWaiters(): LiveData<RepositoryResult<List<Waiter>>> {
        return super.getWaiters()
    }

    override fun saveWaiter(waiter: Waiter) {
        super.saveWaiter(waiter)
    }

    override fun saveWaiters(waiters: List<Waiter>) {
        super.saveWaiters(waiters)
    }

    override fun loadWaiters(observer: (RepositoryResult<List<Waiter>>) -> Unit) {
        val dataLoadCallback = object : NetDataLoadCallback<EmployeeList> {

            override fun success(resultObject: EmployeeList) {
                val waiters = mutableListOf<Waiter>()
                // A null elements list yields an empty Success rather than an error.
                resultObject.elements?.forEach {
                    val waiter = Waiter()
                    waiter.uid = it.objectID
                    waiter.employee = it
                    waiters.add(waiter)
                }
                observer(RepositoryResult.Success(waiters))

            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        val inMessage = JsonObject()
        gsdRemoteData.executeMacro(GET_WAITERS, inMessage.toString(), EmployeeList::class.java, dataLoadCallback)
    }

    /**
     * Fixes the element type to Employee in a concrete class, so that a Class object can be passed
     * to executeMacro.
     */
    private class EmployeeList : ResponseDataList<Employee>()

    private companion object {
        const val GET_WAITERS = "GSDGK_GetWaiters"
    }
}
