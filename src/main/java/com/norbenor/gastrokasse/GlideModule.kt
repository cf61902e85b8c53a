/*
 * Registers an app-level Glide module that adds no custom configuration.
 */
package com.norbenor.gastrokasse

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideModule : AppGlideModule()
