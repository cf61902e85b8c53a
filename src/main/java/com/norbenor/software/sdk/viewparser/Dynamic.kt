/*
 * Declares an empty interface with no members, which other types can implement as a marker.
 */
package com.norbenor.software.sdk.viewparser

interface Dynamic
