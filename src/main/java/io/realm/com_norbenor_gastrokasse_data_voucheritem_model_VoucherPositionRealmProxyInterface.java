/*
 * Declares the Realm accessors for a voucher position. It covers product and ingredient ids,
 * names, portion type, prices, discount, status flags and option lists. The ingredients list holds
 * VoucherPosition objects, so a position can nest further positions of its own type, each with the
 * same fields. Setters on a managed position must run inside a Realm write transaction.
 */
package io.realm;

import com.norbenor.gastrokasse.data.products.model.Ingredient;
import com.norbenor.gastrokasse.data.products.model.ServeOption;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition;

public interface com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$uuid();
    public Integer realmGet$category();
    public String realmGet$productOID();
    public String realmGet$ingredientOid();
    public String realmGet$productNameBon();
    public String realmGet$productNameInvoice();
    public String realmGet$portionType();
    /**
     * price and totalPrice are boxed Doubles and discount is a boxed Integer, so each may be null.
     * Any arithmetic on them needs a null check before unboxing.
     */
    public Double realmGet$price();
    public Double realmGet$totalPrice();
    public Integer realmGet$discount();
    /**
     * isHidden, isSending, isRemoved, isCanceled and isAddedToIntention are primitive booleans
     * that default to false. takeaway and isChanged are boxed Booleans that can also be null.
     */
    public boolean realmGet$isHidden();
    public String realmGet$storeTime();
    public boolean realmGet$isSending();
    public boolean realmGet$isRemoved();
    public boolean realmGet$isCanceled();
    public Boolean realmGet$takeaway();
    public boolean realmGet$isAddedToIntention();
    public Boolean realmGet$isChanged();
    /**
     * serveOptions stores plain strings. serveOptionsLocal and ingredientsLocal instead link to
     * stored ServeOption and Ingredient objects.
     */
    public RealmList<String> realmGet$serveOptions();
    public RealmList<ServeOption> realmGet$serveOptionsLocal();
    public RealmList<VoucherPosition> realmGet$ingredients();
    public RealmList<Ingredient> realmGet$ingredientsLocal();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$uuid(String value);
    public void realmSet$category(Integer value);
    public void realmSet$productOID(String value);
    public void realmSet$ingredientOid(String value);
    public void realmSet$productNameBon(String value);
    public void realmSet$productNameInvoice(String value);
    public void realmSet$portionType(String value);
    public void realmSet$price(Double value);
    public void realmSet$totalPrice(Double value);
    public void realmSet$discount(Integer value);
    public void realmSet$isHidden(boolean value);
    public void realmSet$storeTime(String value);
    public void realmSet$isSending(boolean value);
    public void realmSet$isRemoved(boolean value);
    public void realmSet$isCanceled(boolean value);
    public void realmSet$takeaway(Boolean value);
    public void realmSet$isAddedToIntention(boolean value);
    public void realmSet$isChanged(Boolean value);
    public void realmSet$serveOptions(RealmList<String> value);
    public void realmSet$serveOptionsLocal(RealmList<ServeOption> value);
    public void realmSet$ingredients(RealmList<VoucherPosition> value);
    public void realmSet$ingredientsLocal(RealmList<Ingredient> value);
}
