package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

/**
 * Builder class for Classifiedproduct.
 *
 */
@SuppressWarnings("unused")
public class ClassifiedproductBuilder {

    /**
     * Every setter writes into this one instance, and build() returns it without copying. Setters
     * called after build() change the returned object, and repeated builds return the same
     * instance.
     */
    private Classifiedproduct classifiedproduct;

    /**
     * Default Constructor
     */
    public ClassifiedproductBuilder() {
        classifiedproduct = new Classifiedproduct();
    }

    /**
     * Setter for breadcrumbs Field
     * @param breadcrumbs 
     * @return instance of ClassifiedproductBuilder
     */
    public ClassifiedproductBuilder breadcrumbs(java.util.List<String> breadcrumbs) {
        this.classifiedproduct.setBreadcrumbs(breadcrumbs);
        return this;
    }

    /**
     * Setter for category Field
     * @param category 
     * @return instance of ClassifiedproductBuilder
     */
    public ClassifiedproductBuilder category(String category) {
        this.classifiedproduct.setCategory(category);
        return this;
    }

    /**
     * Setter for cleanTitle Field
     * @param cleanTitle 
     * @return instance of ClassifiedproductBuilder
     */
    public ClassifiedproductBuilder cleanTitle(String cleanTitle) {
        this.classifiedproduct.setCleanTitle(cleanTitle);
        return this;
    }

    /**
     * Setter for usdaCode Field
     * @param usdaCode 
     * @return instance of ClassifiedproductBuilder
     */
    public ClassifiedproductBuilder usdaCode(int usdaCode) {
        this.classifiedproduct.setUsdaCode(usdaCode);
        return this;
    }

    /**
    * Method to build the Classifiedproduct object
    *
    * @return Classifiedproduct: Build POJO class 
    */
    public Classifiedproduct build() {
        return classifiedproduct;
    }
}
