/*
 * Defines getter and setter pairs for the ten Ingredient fields. category, amount,
 * alternativeProduct and price use boxed Integer, Boolean and Double, so they can hold null.
 * defaultProduct is a primitive boolean and always has a value. name, unit, objectID, className
 * and storeTime are plain Strings.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_products_model_IngredientRealmProxyInterface {

    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public Boolean realmGet$alternativeProduct();
    public void realmSet$alternativeProduct(Boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$amount();
    public void realmSet$amount(Integer value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public boolean realmGet$defaultProduct();
    public void realmSet$defaultProduct(boolean value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
}
