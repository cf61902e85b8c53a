/*
 * Pairs credentials with a public key, and toString prints both values in full.
 */
package com.norbenor.software.sdk.netconnector.model.authorization

class AuthorizationSecured(var credentials: String?, var publicKey: String?) {

    override fun toString(): String {
        return "AuthorizationSecured(credentials=$credentials, publicKey=$publicKey)"
    }

}
