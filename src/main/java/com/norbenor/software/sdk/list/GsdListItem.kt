package com.norbenor.software.sdk.list

/**
 * Interface that should be implemented by classes which contains diff items identifiers.
 */
interface GsdListItem {
    /**
     * Must be non-blank; blank ids never match when the list is diffed.
     */
    val diffId: String
}
