package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

/**
 * Builder class for Productjsonarray.
 *
 */
@SuppressWarnings("unused")
public class ProductjsonarrayBuilder {

    /**
     * All setters write into this one object, and build() returns it as is. Later setter calls
     * still change it, and every build() call returns that same instance.
     */
    private Productjsonarray productjsonarray;

    /**
     * Default Constructor
     */
    public ProductjsonarrayBuilder() {
        productjsonarray = new Productjsonarray();
    }

    /**
     * Setter for pluCode Field
     * @param pluCode 
     * @return instance of ProductjsonarrayBuilder
     */
    public ProductjsonarrayBuilder pluCode(String pluCode) {
        this.productjsonarray.setPluCode(pluCode);
        return this;
    }

    /**
     * Setter for title Field
     * @param title 
     * @return instance of ProductjsonarrayBuilder
     */
    public ProductjsonarrayBuilder title(String title) {
        this.productjsonarray.setTitle(title);
        return this;
    }

    /**
     * Setter for upc Field
     * @param upc 
     * @return instance of ProductjsonarrayBuilder
     */
    public ProductjsonarrayBuilder upc(String upc) {
        this.productjsonarray.setUpc(upc);
        return this;
    }

    /**
    * Method to build the Productjsonarray object
    *
    * @return Productjsonarray: Build POJO class 
    */
    public Productjsonarray build() {
        return productjsonarray;
    }
}
