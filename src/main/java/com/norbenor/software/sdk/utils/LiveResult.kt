package com.norbenor.software.sdk.utils
