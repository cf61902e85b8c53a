/*
 * Pairs login credentials with a session id, and both are nullable and mutable.
 */
package com.norbenor.software.sdk.netconnector.model

import com.norbenor.software.sdk.netconnector.model.authorization.Authorization

class Session(

    var authorization: Authorization?,
    var sessionId: String?
)
