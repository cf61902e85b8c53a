/*
 * Width and height in pixels that ImageCompressor passes as Compressor's maximums.
 */
package com.norbenor.software.sdk.imageCompression

data class ImageDimension(val width: Int, val height: Int)
