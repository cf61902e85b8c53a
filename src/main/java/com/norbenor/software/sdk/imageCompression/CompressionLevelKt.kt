/*
 * Lists every compression level by reflectively instantiating each nested class of
 * CompressionLevel through its no-argument constructor.
 */
@file:JvmName("CompressionLevelKt")

package com.norbenor.software.sdk.imageCompression

import kotlin.reflect.full.createInstance

@Suppress("UnsafeCast")
fun getAllCompressionLevels(): List<CompressionLevel> =
        CompressionLevel::class.nestedClasses
                .map { it.createInstance() as CompressionLevel }
