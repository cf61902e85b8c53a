/*
 * Pairs a card type name with whether it is selected in the list.
 */
package com.norbenor.gastrokasse.payment.cardtype.model

data class SelectableCardType(val cardType: String, val isSelected: Boolean)
