/*
 * Defines a closed set of error singletons. Each one pairs a numeric code with a string resource
 * id for its message. Because the type is sealed, a when over Error can be exhaustive without an
 * else branch.
 */
package com.norbenor.software.sdk.utils

import com.norbenor.software.sdk.R

sealed class Error (val code: Int, val resourceId: Int) {

    object Error100: Error(100, R.string.error_100)
    object Error101: Error(101, R.string.error_101)

    object Error200: Error(200, R.string.error_200)
    object Error201: Error(201, R.string.error_201)

    object Error300: Error(300, R.string.error_300)
    object Error301: Error(301, R.string.error_301)
    object Error302: Error(302, R.string.error_302)
    object Error303: Error(303, R.string.error_303)

    object Error400: Error(400, R.string.error_400)
    object Error401: Error(401, R.string.error_401)

    object Error500: Error(500, R.string.error_500)

    object Error600: Error(600, R.string.error_600)
    object Error601: Error(601, R.string.error_601)
    object Error602: Error(602, R.string.error_602)
    object Error603: Error(603, R.string.error_603)
    object Error604: Error(604, R.string.error_604)
    object Error699: Error(699, R.string.error_699)

    object Error700: Error(700, R.string.error_700)
    object Error701: Error(701, R.string.error_701)
    object Error702: Error(702, R.string.error_702)
    object Error703: Error(703, R.string.error_703)
    object Error704: Error(704, R.string.error_704)
    object Error799: Error(799, R.string.error_799)

    /**
     * These two codes share the error_423 message, so resourceId alone does not tell them apart.
     */
    object Error1504: Error(1504, R.string.error_423)
    object Error2113: Error(2113, R.string.error_423)

    /**
     * Timeout and unknown both use code 0, so code alone cannot tell them apart. Only the object
     * and its resourceId differ.
     */
    object ErrorTimeout: Error(0, R.string.error_timeout)
    object ErrorUnknown: Error(0, R.string.error_unknown)

    /**
     * Code 10000 stands apart from the grouped 100–799 codes and from 1504 and 2113.
     */
    object ErrorLocalDatabaseIsEmpty: Error(10000, R.string.error_local_database_empty)
}
