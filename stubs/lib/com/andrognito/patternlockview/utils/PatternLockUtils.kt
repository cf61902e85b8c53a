// Stand-in for com.andrognito:patternlockview's utilities (the library is not served by any registry).
package com.andrognito.patternlockview.utils

import com.andrognito.patternlockview.PatternLockView

object PatternLockUtils {
    /** The dots' ids in drawing order, e.g. "0124" for an L drawn from the top left corner. */
    @JvmStatic
    fun patternToString(patternLockView: PatternLockView?, pattern: List<PatternLockView.Dot>?): String =
        pattern.orEmpty().joinToString("") { it.id.toString() }
}
