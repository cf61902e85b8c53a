/*
 * Pairs a string id with a function that turns a stored RealmIntention back into an Intention.
 */
package com.norbenor.gastrokasse.offlinetools.api.configuration

import com.norbenor.gastrokasse.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention

class ScopeConfig (val id: String, val scopeFunction : (RealmIntention) -> Intention)
