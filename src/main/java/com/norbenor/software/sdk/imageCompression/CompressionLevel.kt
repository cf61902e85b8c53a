/*
 * Six compression levels as sealed subclasses, each holding an integer 1–6 that ImageCompressor
 * uses to scale size and quality.
 */
package com.norbenor.software.sdk.imageCompression

/**
 * Compression levels the ImageCompressor lib has
 */
sealed class CompressionLevel(val value: Int) {
    class Lvl1 : CompressionLevel(1)
    class Lvl2 : CompressionLevel(2)
    class Lvl3 : CompressionLevel(3)
    class Lvl4 : CompressionLevel(4)
    class Lvl5 : CompressionLevel(5)
    class Lvl6 : CompressionLevel(6)
}
