/*
 * Defines getter and setter pairs for the seven fields of a products container. products is a
 * RealmList of linked Product objects, and isOthers is a boxed Boolean that can be null. The
 * remaining fields are Strings.
 */
package io.realm;

import com.norbenor.gastrokasse.data.products.model.Product;

public interface com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxyInterface {

    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Product> realmGet$products();
    public void realmSet$products(RealmList<Product> value);
    public Boolean realmGet$isOthers();
    public void realmSet$isOthers(Boolean value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$categoryOID();
    public void realmSet$categoryOID(String value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
}
