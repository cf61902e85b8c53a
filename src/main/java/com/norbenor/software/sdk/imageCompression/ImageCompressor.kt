package com.norbenor.software.sdk.imageCompression

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import id.zelory.compressor.Compressor
import java.io.File
import kotlin.math.ceil

/**
 * Lib that allows to compress images by the CompressionLevel passed in the method.
 * The image is compressed using Zelory Compressor lib.
 */
class ImageCompressor {

    companion object {
        /**
         * Defines the reduction size factor of the image.
         * This value is in reference of the picture original size.
         */
        const val REDUCTION_FACTOR = 0.15

        /**
         * Defines the normalization multiplier of the image
         */
        const val NORMALIZATION_FACTOR = 0.4

        /**
         * Defines the initial value to normalize an image
         */
        const val MULTIPLIER_INITIAL_VALUE = 1.0

        /**
         * Defines the min size to normalize an image
         */
        const val MIN_SIZE = 640

        /**
         * Defines the positive threshold of the quality value, so it doesn't assume
         * values below the threshold during compression
         */
        const val QUALITY_THRESHOLD = 60

        /**
         * Defines the max value of the compression level
         */
        const val MAX_COMPRESSION_LEVEL = 6

        const val PNG_EXTENSION = "png"
        const val WEBP_EXTENSION = "webp"
        val JPEG_EXTENSIONS = listOf("jpg", "jpeg")
    }

    /**
     * Compress the image using a predefined compression level.
     * @param context: Android Context.
     * @param file: File to be compressed.
     * @param compressionLevel: CompressionLevel applied to the image.
     * @return compressed File
     */
    fun compressImage(
            context: Context,
            file: File,
            compressionLevel: CompressionLevel
    ): File {
        val uri = Uri.fromFile(file)
        val imageExtension = getExtensionFromUri(uri)
        val conversionFormat = imageExtension.toBitmapCompressFormat()
        // The file must decode as a bitmap; decodeFile returns null otherwise, and reading width
        // then throws.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val imageDimension = calculateDimensions(
                compressionLevel.value,
                bitmap.width,
                bitmap.height
        )
        // A higher level gives higher quality: level 1 gives 66, level 6 gives 96.
        val quality = QUALITY_THRESHOLD + compressionLevel.value * 6
        // The computed dimension is passed only as the maximum width and height.
        return Compressor(context)
                .setMaxWidth(imageDimension.width)
                .setMaxHeight(imageDimension.height)
                .setQuality(quality)
                .setCompressFormat(conversionFormat)
                .compressToFile(file)
    }

    /**
     * Calculates the ImageDimension information of the image map by the compression level
     * applied. The dimension is in reference with the original width and height of the image.
     * If the recalculated dimension exceeds the original one, the original dimension is kept.
     * @param compressionLevel: CompressionLevel applied to the image.
     * @param originalWidth: Width of the imagem, used as reference for the compression.
     * @param originalHeight: Height of the imagem, used as reference for the compression.
     * @return ImageDimension with the new image dimensions
     */
    fun calculateDimensions(
            compressionLevel: Int,
            originalWidth: Int,
            originalHeight: Int
    ): ImageDimension {
        // Each level keeps 0.15 of each side. Level 2 of a 4000x3000 image gives 1200x900; both
        // sides are already at least 640, so the multiplier stays 1.0.
        val decreaseLiteral = REDUCTION_FACTOR * compressionLevel
        // ceil keeps any positive side at least 1 pixel, e.g. 1 * 0.15 rounds up to 1.
        val initialWidth = ceil(decreaseLiteral * originalWidth).toInt()
        val initialHeight = ceil(decreaseLiteral * originalHeight).toInt()
        // Level 1 of 1000x800 gives 150x120. The multiplier grows to 5.4 so the short side reaches
        // 648, giving 810x648.
        val multiplier = getNormalizationMultiplier(
                MULTIPLIER_INITIAL_VALUE,
                initialWidth,
                initialHeight
        )
        val recalculatedHeight = (multiplier * initialHeight).toInt()
        val recalculatedWidth = (multiplier * initialWidth).toInt()
        // If either side would exceed the original, both original sides are kept, so the image is
        // never upscaled and the aspect ratio holds. Example: 500x400 at level 1 needs multiplier
        // 11.0, giving 825x660, so 500x400 is kept.
        val calculatedDimension = if (recalculatedHeight > originalHeight
                || recalculatedWidth > originalWidth
        )
            ImageDimension(originalWidth, originalHeight)
        else
            ImageDimension(recalculatedWidth, recalculatedHeight)
        return calculatedDimension
    }

    /**
     * Given a minimum resolution, this method will try to normalize the image resolution
     * by increasing the multiplier by [NORMALIZATION_FACTOR] until the minimum is reached.
     * @param resolutionMultiplier: Initial value of the Multiplier
     * @param maxWidth: Max width of the image. This value is used as reference for the method.
     * @param maxHeight: Max height of the image. This value is used as reference for the method.
     * @return Normalization multiplier.
     */
    fun getNormalizationMultiplier(
            resolutionMultiplier: Double,
            maxWidth: Int,
            maxHeight: Int
    ): Double =
            if (!isMinimumResolutionReached(maxWidth, maxHeight, resolutionMultiplier)) {
                // Each call adds 0.4. Recursion depth grows as the shorter side shrinks, to about
                // 1600 calls for a 1-pixel side.
                val increasedMultiplier = resolutionMultiplier + NORMALIZATION_FACTOR
                getNormalizationMultiplier(increasedMultiplier, maxWidth, maxHeight)
            } else resolutionMultiplier

    /**
     * This method intends to stop the normalization of the image so it not become too big
     * @param maxWidth: Width limit used to do the normalization calculations
     * @param maxHeight: Height limit used to do the normalization calculations
     * @param resolutionMultiplier: Multiplier applied on the normalization process to adjust the
     * resolution.
     * @return true if a dimension is not positive or both scaled dimensions reach [MIN_SIZE].
     */
    private fun isMinimumResolutionReached(
            maxWidth: Int, maxHeight: Int,
            resolutionMultiplier: Double
    ): Boolean {
        val calculatedWidth = maxWidth * resolutionMultiplier
        val calculatedHeight = maxHeight * resolutionMultiplier
        // && binds tighter than ||, so a non-positive side ends the recursion at once; otherwise
        // it could never reach MIN_SIZE. Both sides must reach MIN_SIZE, so the shorter side
        // decides.
        return maxWidth <= 0 || maxHeight <= 0 || calculatedWidth >= MIN_SIZE && calculatedHeight >= MIN_SIZE
    }

    /**
     * Matching is exact; any other extension, including none, falls back to JPEG.
     */
    private fun String.toBitmapCompressFormat() =
            when (this) {
                in JPEG_EXTENSIONS -> Bitmap.CompressFormat.JPEG
                PNG_EXTENSION -> Bitmap.CompressFormat.PNG
                WEBP_EXTENSION -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }

    private fun getExtensionFromUri(fileUri: Uri) =
            MimeTypeMap.getFileExtensionFromUrl(fileUri.encodedPath)
}
