/*
 * Pairs a connection kind with whether it is up; Unknown carries an optional name.
 */
package com.norbenor.gastrokasse.connectionsettings.model

data class ConnectionStatus(
    val type: Type,
    val isConnectionEstablished: Boolean
) {

    sealed class Type {

        object Internet: Type()

        object Webservice: Type()

        data class Unknown(val name: String?): Type()
    }
}
