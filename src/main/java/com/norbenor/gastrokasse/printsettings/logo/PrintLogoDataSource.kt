/*
 * Common contract for the local, remote and combined logo sources. Every method by default throws
 * NotImplementedError naming the implementing class, so each source overrides only the operations
 * it supports.
 */
package com.norbenor.gastrokasse.printsettings.logo

import com.norbenor.gastrokasse.data.RepositoryResult

interface PrintLogoDataSource {
    fun getLogoDirectory(): String {
        throw NotImplementedError(javaClass.simpleName)
    }

    fun saveLogoPath(logoPath: String) {
        throw NotImplementedError(javaClass.simpleName)
    }

    fun getLogoPath(): String {
        throw NotImplementedError(javaClass.simpleName)
    }

    /**
     * Results arrive through the observer callback, not as a return value.
     */
    fun downloadLogo(
        logoId: String,
        directory: String,
        observer: (RepositoryResult<String>) -> Unit
    ) {
        throw NotImplementedError(javaClass.simpleName)
    }

    fun loadLogo(logoId: String, observer: (RepositoryResult<String>) -> Unit) {
        throw NotImplementedError(javaClass.simpleName)
    }
}
