package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

/**
 * Builder class for Productjson.
 *
 */
@SuppressWarnings("unused")
public class ProductjsonBuilder {

    private Productjson productjson;

    /**
     * Default Constructor
     */
    public ProductjsonBuilder() {
        productjson = new Productjson();
    }

    /**
     * Setter for pluCode Field
     * @param pluCode 
     * @return instance of ProductjsonBuilder
     */
    public ProductjsonBuilder pluCode(String pluCode) {
        this.productjson.setPluCode(pluCode);
        return this;
    }

    /**
     * Setter for title Field
     * @param title 
     * @return instance of ProductjsonBuilder
     */
    public ProductjsonBuilder title(String title) {
        this.productjson.setTitle(title);
        return this;
    }

    /**
     * Setter for upc Field
     * @param upc 
     * @return instance of ProductjsonBuilder
     */
    public ProductjsonBuilder upc(String upc) {
        this.productjson.setUpc(upc);
        return this;
    }

    /**
    * Method to build the Productjson object
    *
    * @return Productjson: Build POJO class 
    */
    public Productjson build() {
        return productjson;
    }
}
