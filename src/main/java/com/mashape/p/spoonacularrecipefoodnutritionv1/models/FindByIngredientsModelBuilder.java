package com.mashape.p.spoonacularrecipefoodnutritionv1.models;

/**
 * Builder class for FindByIngredientsModel.
 *
 */
@SuppressWarnings("unused")
public class FindByIngredientsModelBuilder {

    /**
     * Every setter writes into this single instance, and build() returns it without copying.
     * Changes made after build() alter the returned object, and calling build() twice returns the
     * same object, not two.
     */
    private FindByIngredientsModel findByIngredientsModel;

    /**
     * Default Constructor
     */
    public FindByIngredientsModelBuilder() {
        // Created once per builder, so every int field starts at 0 and every String at null until
        // it is set.
        findByIngredientsModel = new FindByIngredientsModel();
    }

    /**
     * Setter for id Field
     * @param id 
     * @return instance of FindByIngredientsModelBuilder
     */
    public FindByIngredientsModelBuilder id(int id) {
        this.findByIngredientsModel.setId(id);
        return this;
    }

    /**
     * Setter for image Field
     * @param image 
     * @return instance of FindByIngredientsModelBuilder
     */
    public FindByIngredientsModelBuilder image(String image) {
        this.findByIngredientsModel.setImage(image);
        return this;
    }

    /**
     * Setter for likes Field
     * @param likes 
     * @return instance of FindByIngredientsModelBuilder
     */
    public FindByIngredientsModelBuilder likes(int likes) {
        this.findByIngredientsModel.setLikes(likes);
        return this;
    }

    /**
     * Setter for missedIngredientCount Field
     * @param missedIngredientCount 
     * @return instance of FindByIngredientsModelBuilder
     */
    public FindByIngredientsModelBuilder missedIngredientCount(int missedIngredientCount) {
        this.findByIngredientsModel.setMissedIngredientCount(missedIngredientCount);
        return this;
    }

    /**
     * Setter for title Field
     * @param title 
     * @return instance of FindByIngredientsModelBuilder
     */
    public FindByIngredientsModelBuilder title(String title) {
        this.findByIngredientsModel.setTitle(title);
        return this;
    }

    /**
     * Setter for usedIngredientCount Field
     * @param usedIngredientCount 
     * @return instance of FindByIngredientsModelBuilder
     */
    public FindByIngredientsModelBuilder usedIngredientCount(int usedIngredientCount) {
        this.findByIngredientsModel.setUsedIngredientCount(usedIngredientCount);
        return this;
    }

    /**
    * Method to build the FindByIngredientsModel object
    *
    * @return FindByIngredientsModel: Build POJO class 
    */
    public FindByIngredientsModel build() {
        return findByIngredientsModel;
    }
}
