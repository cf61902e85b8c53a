/*
 * A Realm-stored line item on a voucher that Gson can also read and write through its @Expose
 * fields, while fields without the annotation hold device-side state. The derived properties read
 * a position's status from objectID and from the cancel and remove flags. equals and hashCode
 * compare identity, local flags and payload together. equalsNegativePosition and
 * hashCodeForInvoice compare only the product and price content, so copies with different
 * identity, timing or status can be matched.
 */
package com.norbenor.gastrokasse.data.voucheritem.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.products.model.Ingredient
import com.norbenor.gastrokasse.data.products.model.ServeOption
import com.norbenor.gastrokasse.voucherposition.model.Portion
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VoucherPosition : RealmObject(), Cloneable {

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null
    var isHidden: Boolean = false
    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null
    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("productOid")
    var productOID: String? = null
    @Expose
    @SerializedName("ingredientOid")
    var ingredientOid: String? = null
    /**
     * This is the Realm primary key, and VOUCHER_POSITION_UUID holds its field name for queries.
     */
    @PrimaryKey
    var uuid: String? = null

    var ingredientsLocal: RealmList<Ingredient>? = null
    var serveOptionsLocal: RealmList<ServeOption>? = null
    @Expose
    @SerializedName("isCanceled")
    var isCanceled: Boolean = false
    @Expose
    @SerializedName("isRemoved")
    var isRemoved: Boolean = false
    var isSending: Boolean = false

    var isAddedToIntention: Boolean = false

    @Expose
    @SerializedName("productNameInvoice")
    var productNameInvoice: String? = null

    @Expose
    @SerializedName("productNameBon")
    var productNameBon: String? = null

    @Expose
    @SerializedName("price")
    var price: Double? = null
    @Expose
    @SerializedName("totalPrice")
    var totalPrice: Double? = null

    @Expose
    @SerializedName("discount")
    var discount: Int? = null
    @Expose
    @SerializedName("category")
    var category: Int? = null

    /**
     * Ingredient lines reuse this class, so each nested ingredient has its own price, flags and
     * portion type.
     */
    @Expose
    @SerializedName("ingredients")
    var ingredients: RealmList<VoucherPosition>? = null

    @Expose
    @SerializedName("takeAway")
    var takeaway: Boolean? = null

    @Expose
    @SerializedName("serveOptions")
    var serveOptions: RealmList<String>? = null

    @Expose
    @SerializedName("portionType")
    var portionType: String? = null
    @Expose
    @SerializedName("isChanged")
    var isChanged: Boolean? = null

    /**
     * This is true only while objectID is null and no send is in progress. For example, with
     * objectID null and isSending false it is true; setting either one makes it false.
     */
    val isSynchronized: Boolean
        get() = isUnprinted && !isSending

    val isUnprinted: Boolean
        get() = objectID == null

    /**
     * Both flags must be set for this to be true; if isCanceled is false, this property and
     * isNegativeCanceled are both false.
     */
    val isPositiveCanceled: Boolean
        get() = isCanceled && isRemoved

    val isNegativeCanceled: Boolean
        get() = isCanceled && !isRemoved

    /**
     * The position must be a "halfPortion" and also either unprinted or added to the intention. A
     * printed half portion that is not added returns false.
     */
    fun shouldCalculateHalfPortion(): Boolean {
        return (portionType == VoucherPosition.PORTION_TYPE_HALF && (isUnprinted || isAddedToIntention))
    }

    /**
     * isRemoved, isChanged, isHidden, ingredientOid and ingredients are not compared, so two
     * copies that differ only in isRemoved are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoucherPosition

        if (uuid != other.uuid) return false
        if (isSending != other.isSending) return false
        if (isAddedToIntention != other.isAddedToIntention) return false
        if (isCanceled != other.isCanceled) return false
        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (productOID != other.productOID) return false
        if (productNameInvoice != other.productNameInvoice) return false
        if (productNameBon != other.productNameBon) return false
        if (price != other.price) return false
        if (totalPrice != other.totalPrice) return false
        if (discount != other.discount) return false
        if (category != other.category) return false
        if (takeaway != other.takeaway) return false
        if (portionType != other.portionType) return false
        if (ingredientsLocal != other.ingredientsLocal) return false
        if (serveOptions != other.serveOptions) return false
        if (serveOptionsLocal != other.serveOptionsLocal) return false

        return true
    }

    /**
     * This ignores uuid, objectID, storeTime, totalPrice and every status flag, so positions with
     * the same product, price, discount and options match even when their identity or state
     * differs.
     */
    fun equalsNegativePosition(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoucherPosition

        if (className != other.className) return false
        if (productOID != other.productOID) return false
        if (productNameInvoice != other.productNameInvoice) return false
        if (productNameBon != other.productNameBon) return false
        if (price != other.price) return false
        if (discount != other.discount) return false
        if (category != other.category) return false
        if (takeaway != other.takeaway) return false
        if (portionType != other.portionType) return false
        if (ingredientsLocal != other.ingredientsLocal) return false
        if (serveOptions != other.serveOptions) return false
        if (serveOptionsLocal != other.serveOptionsLocal) return false
        return true
    }

    /**
     * Each field used here is also compared in equals, so equal objects hash alike;
     * ingredientsLocal is only compared, never hashed, which keeps that rule. A null field adds 0,
     * and discount and category add their Int value directly.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + isSending.hashCode()
        result = 31 * result + isAddedToIntention.hashCode()
        result = 31 * result + (objectID?.hashCode() ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (productOID?.hashCode() ?: 0)
        result = 31 * result + (productNameInvoice?.hashCode() ?: 0)
        result = 31 * result + (productNameBon?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (discount ?: 0)
        result = 31 * result + (category ?: 0)
        result = 31 * result + (takeaway?.hashCode() ?: 0)
        result = 31 * result + (portionType?.hashCode() ?: 0)
        result = 31 * result + (serveOptions?.hashCode() ?: 0)
        result = 31 * result + (serveOptionsLocal?.hashCode() ?: 0)
        result = 31 * result + isCanceled.hashCode()
        return result
    }

    /**
     * This hashes product content only, leaving out uuid, objectID, storeTime, productOID and the
     * flags. It does include totalPrice, which equalsNegativePosition does not compare.
     */
    fun hashCodeForInvoice(): Int {
        var result = className?.hashCode() ?: 0
        result = 31 * result + (productNameInvoice?.hashCode() ?: 0)
        result = 31 * result + (productNameBon?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (discount ?: 0)
        result = 31 * result + (category ?: 0)
        result = 31 * result + (takeaway?.hashCode() ?: 0)
        result = 31 * result + (portionType?.hashCode() ?: 0)
        result = 31 * result + (serveOptions?.hashCode() ?: 0)
        result = 31 * result + (serveOptionsLocal?.hashCode() ?: 0)
        return result
    }

    /**
     * Object.clone makes a shallow copy, so the RealmList fields of the clone point to the same
     * lists as the source.
     */
    public override fun clone(): VoucherPosition {
        return super.clone() as VoucherPosition
    }

    companion object {
        const val VOUCHER_POSITION_UUID = "uuid"
        const val PORTION_TYPE_HALF = "halfPortion"
        const val PORTION_TYPE_NORMAL = "normal"
        /**
         * The list offers normal first and half second, and each Portion is built from one of the
         * two type strings above.
         */
        val AVAILABLE_PORTION_TYPES = listOf(Portion(VoucherPosition.PORTION_TYPE_NORMAL), Portion(VoucherPosition.PORTION_TYPE_HALF))
    }


}
