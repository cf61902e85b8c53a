/*
 * Defines getter and setter pairs for the eight Product fields. Two of them are RealmLists:
 * ingredients holds linked Ingredient objects and serveOptions holds plain Strings. category and
 * price are boxed, so they can be null.
 */
package io.realm;

import com.norbenor.gastrokasse.data.products.model.Ingredient;

public interface com_norbenor_gastrokasse_data_products_model_ProductRealmProxyInterface {

    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public RealmList<Ingredient> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<Ingredient> value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public RealmList<String> realmGet$serveOptions();
    public void realmSet$serveOptions(RealmList<String> value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
}
