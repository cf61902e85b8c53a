/*
 * Models the lock-screen kinds as singletons, each carrying an integer id for storage.
 */
package com.norbenor.gastrokasse.lock.model

sealed class LockScreenType(val id: Int) {
    object Undefined : LockScreenType(LOCK_TYPE_UNDEFINED)
    object Pattern : LockScreenType(LOCK_TYPE_PATTERN)
    object Pin : LockScreenType(LOCK_TYPE_PIN)

    companion object {
        private const val LOCK_TYPE_UNDEFINED = 0
        private const val LOCK_TYPE_PATTERN = 1
        private const val LOCK_TYPE_PIN = 2

        /**
         * Reverses the id mapping; any value other than 1 or 2, such as 0 or 7, yields Undefined.
         */
        fun forTypeId(methodId: Int) = when (methodId) {
            Pattern.id -> Pattern
            Pin.id -> Pin
            else -> Undefined
        }
    }
}
