/*
 * Holds the username, password and database URL entered for one login.
 */
package com.norbenor.gastrokasse.data.login.model

data class LoginCredentials (
    val username: String,
    val password: String,
    val databaseUrl: String
)
